/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. The executor that runs the downloads, on
 * daemon threads.
 */
package e.c.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    public final ExecutorService a = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "download");
        thread.setDaemon(true);
        return thread;
    });
}
