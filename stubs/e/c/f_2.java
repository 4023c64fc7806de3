/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. Status of a request.
 */
package e.c;

public enum f_2 {
    QUEUED
}
