/*
 * Turns a tap on the install dialog's button into a two-second wait. After the wait it relabels
 * the button "open" and rewires it, so the next tap closes the current dialog and shows a
 * confirmation dialog whose positive button runs OpenWithListener. Each step reads the views and
 * dialog the fragment holds when that step runs, and DownloadCallback points those into its
 * install dialog.
 */
package app.gallery.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import mods.minecraft.furniture.decocraft.R;

public final class DelayedOpenListener implements View.OnClickListener {
    public final InstallFragment fragment;
    public final String packName;

    public DelayedOpenListener(InstallFragment fragment, String packName) {
        this.fragment = fragment;
        this.packName = packName;
    }

    @Override
    public final void onClick(View it) {
        InstallFragment.getProgressBar(fragment).setVisibility(View.VISIBLE);
        // A Handler on the main looper keeps the delayed view changes on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                InstallFragment.getProgressBar(fragment).setVisibility(View.GONE);
                fragment.completeText.setVisibility(View.VISIBLE);
                InstallFragment.getDownloadButton(fragment).setText(fragment.getResources().getString(R.string.open));
                InstallFragment.getDownloadButton(fragment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // fragment.alertDialog must be set by now, because dismiss is called on it
                        // without a null check.
                        AlertDialog dialog = fragment.alertDialog;
                        dialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        builder.setTitle(R.string.open_title);
                        builder.setMessage(R.string.open_descr);
                        OpenWithListener openListener = new OpenWithListener(fragment, packName);
                        builder.setPositiveButton(R.string.open_positive, openListener);
                        builder.show();
                    }
                });
            }
        }, 2000L);
    }
}
