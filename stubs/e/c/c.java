/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. Progress listener, called on the main thread after
 * each block is written.
 */
package e.c;

public interface c {
    void a(e_2 progress);
}
