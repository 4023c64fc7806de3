/*
 * Stand-in for a rating dialog library that is not served (e.a.a.*): a small working replacement
 * with only the members the app calls. Argument checks.
 */
package e.a.a.i;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
