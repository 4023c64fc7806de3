/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. Completion listener: a(error) when the
 * download fails, b() when the file is complete; both on the main thread.
 */
package e.c;

public interface b {
    void a(a_2 error);

    void b();
}
