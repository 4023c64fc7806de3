/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. Holds the one executor of the app.
 */
package e.c.g;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final b a = new b();

    public static a_2 a() {
        return INSTANCE;
    }
}
