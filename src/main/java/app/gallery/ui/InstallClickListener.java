/*
 * On each tap, builds a request for packName aimed at the app's first external files directory. It
 * attaches a DownloadProgressListener and a DownloadCallback for the fragment and keys the request
 * by an int made from an MD5 hex string. It then registers the request under that key and submits
 * work for it.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class InstallClickListener implements View.OnClickListener {
    public final InstallFragment fragment;
    public final String packName;

    @Override
    public final void onClick(View it) {
        // The file name is everything after the last "/", or the whole string if there is none, so
        // "dir/pack.mcpack" gives "pack.mcpack".
        String fileName = kotlin.text.StringsKt.substringAfterLast(packName, "/", packName);
        Context context = fragment.requireContext();
        File file = context.getExternalFilesDirs(null)[0];
        String dirPath = file.getAbsolutePath();
        e.c.l.d requestBuilder = new e.c.l.d(packName, dirPath, fileName);
        e.c.l.a_2 request = new e.c.l.a_2(requestBuilder);
        request.j = new DownloadProgressListener(fragment);
        request.k = new DownloadCallback(fragment, packName);
        // The download id is derived from the MD5 of url, directory and file name
        String separator = File.separator;
        String key = request.a + separator + request.b_3 + separator + request.c;
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("NoSuchAlgorithmException", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException("UnsupportedEncodingException", ex);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte value : digest) {
            // Masking with 0xff turns a signed byte into 0 to 255, and the leading zero keeps two
            // digits per byte. Byte -1 becomes "ff", and byte 5 becomes "05".
            int unsigned = value & 0xff;
            if (unsigned < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(unsigned));
        }
        // String.hashCode folds the 32-character hex string into the int key used for queue.a.
        request.l = hex.toString().hashCode();
        e.c.k.b queue = e.c.k.b.a();
        queue.a.put(request.l, request);
        request.m = e.c.f_2.QUEUED;
        request.d = queue.b.incrementAndGet();
        ((e.c.g.b) e.c.g.a_2.a().a).a.submit(new e.c.k.c(request));
    }

    public InstallClickListener(InstallFragment fragment, String packName) {
        this.fragment = fragment;
        this.packName = packName;
    }
}
