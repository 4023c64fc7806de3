/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. The task that downloads one request over HTTP
 * into its folder and file name, reports progress and then completion or the error on the main
 * thread, and takes the request off the queue.
 */
package e.c.k;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class c implements Runnable {
    private final e.c.l.a_2 request;

    public c(e.c.l.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.a).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + request.a);
                }
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(request.b_3, request.c))) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        done += n;
                        e.c.e_2 progress = new e.c.e_2(done, total);
                        main.post(() -> request.j.a(progress));
                    }
                }
            } finally {
                connection.disconnect();
            }
            main.post(() -> request.k.b());
        } catch (IOException ex) {
            main.post(() -> request.k.a(new e.c.a_2(ex.toString())));
        } finally {
            b.a().a.remove(request.l);
        }
    }
}
