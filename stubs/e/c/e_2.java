/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. Progress of one download.
 */
package e.c;

public final class e_2 {
    /** Bytes written so far. */
    public final long a;
    /** Total bytes, or -1 when the server does not say. */
    public final long b;

    public e_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
