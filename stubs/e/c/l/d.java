/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. What to download and where: the link, the
 * folder and the file name.
 */
package e.c.l;

public final class d {
    final String url;
    final String dirPath;
    final String fileName;

    public d(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
