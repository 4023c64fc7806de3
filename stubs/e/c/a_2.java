/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. This is the error handed to the completion listener.
 */
package e.c;

public final class a_2 {
    /** What went wrong, as a readable message. */
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
