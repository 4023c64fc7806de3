/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. One download request, filled in by the caller
 * before it is queued.
 */
package e.c.l;

public final class a_2 {
    /** The link. */
    public final String a;
    /** The folder the file is written to. */
    public final String b_3;
    /** The file name. */
    public final String c;
    /** Sequence number in the queue. */
    public int d;
    public e.c.c j;
    public e.c.b k;
    /** Id in the queue's map. */
    public int l;
    public e.c.f_2 m;

    public a_2(d builder) {
        this.a = builder.url;
        this.b_3 = builder.dirPath;
        this.c = builder.fileName;
    }
}
