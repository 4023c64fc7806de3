/*
 * Copies the fields of each progress object onto the fragment's progress bar.
 */
package app.gallery.ui;

public final class DownloadProgressListener implements e.c.c {
    public final InstallFragment fragment;

    public DownloadProgressListener(InstallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(e.c.e_2 progress) {
        // Max is set first because ProgressBar clamps progress to the current max.
        InstallFragment.getProgressBar(fragment).setMax((int) progress.b);
        InstallFragment.getProgressBar(fragment).setProgress((int) progress.a);
    }
}
