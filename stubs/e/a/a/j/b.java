/*
 * Stand-in for a rating dialog library that is not served (e.a.a.*): a small working replacement
 * with only the members the app calls. What the target fragment of the dialog hears:
 * f(stars, comment) on submit, b() on cancel, g() on later.
 */
package e.a.a.j;

public interface b {
    void b();

    void f(int rating, String comment);

    void g();
}
