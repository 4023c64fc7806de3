/*
 * Implements e.c.b: a logs the error it receives, and b switches the fragment's UI to a finished
 * state. After b, a tap on the button dismisses the fragment's dialog and builds a new one from
 * the alert_dialog_install layout. It then repoints the fragment's progress bar, button and
 * completion text into that dialog and gives the new button a DelayedOpenListener. The fragment is
 * shared mutable state between this class, DelayedOpenListener and OpenWithListener, and the order
 * in which they run decides which views they touch.
 */
package app.gallery.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AlertDialog;

import mods.minecraft.furniture.decocraft.R;

public final class DownloadCallback implements e.c.b {
    public final InstallFragment fragment;
    public final String packName;

    @Override
    public void a(e.c.a_2 error) {
        // A null error is logged as "null" and is not dereferenced.
        Log.d("KEK", "download error " + (error != null ? error.a : null));
    }

    @Override
    public void b() {
        // The completion text becomes visible, and the button switches to
        // "close".
        fragment.completeText.setVisibility(View.VISIBLE);
        InstallFragment.getDownloadButton(fragment).setText(fragment.getResources().getString(R.string.close));
        InstallFragment.getDownloadButton(fragment).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AlertDialog dialog = fragment.alertDialog;
                dialog.dismiss();
                InstallFragment owner = fragment;
                String path = packName;
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext());
                // The view is inflated without a parent, because the dialog becomes its container
                // through setView.
                View view = owner.getLayoutInflater().inflate(R.layout.alert_dialog_install, null, false);
                // missingId always holds the id about to be checked, so a failed lookup makes the
                // exception name that view. For example, if alert_descr is absent, the message
                // carries alert_descr's resource name.
                int missingId = R.id.alert_button;
                MaterialButton alertButton = (MaterialButton) view.findViewById(R.id.alert_button);
                if (alertButton != null) {
                    missingId = R.id.alert_complete;
                    MaterialTextView alertComplete = (MaterialTextView) view.findViewById(R.id.alert_complete);
                    if (alertComplete != null) {
                        missingId = R.id.alert_descr;
                        // alert_descr and alert_title are only checked for presence, and neither
                        // is kept.
                        if ((MaterialTextView) view.findViewById(R.id.alert_descr) != null) {
                            missingId = R.id.alert_progress;
                            ProgressBar alertProgress = (ProgressBar) view.findViewById(R.id.alert_progress);
                            if (alertProgress != null) {
                                missingId = R.id.alert_title;
                                if ((MaterialTextView) view.findViewById(R.id.alert_title) != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The fragment's lineBar, downloadButton and completeText
                                    // now point into the new dialog. Later progress and button
                                    // updates act on it, so these must be set before the listener
                                    // below is attached.
                                    owner.lineBar = alertProgress;
                                    owner.downloadButton = alertButton;
                                    owner.completeText = alertComplete;
                                    Button downloadButton = owner.downloadButton;
                                    downloadButton.setOnClickListener(new DelayedOpenListener(owner, path));
                                    builder.setView(root);
                                    AlertDialog alertDialog = builder.show();
                                    // The shown dialog replaces the stored one, so the next
                                    // dismiss through fragment.alertDialog closes this dialog.
                                    owner.alertDialog = alertDialog;
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    public DownloadCallback(InstallFragment fragment, String packName) {
        this.fragment = fragment;
        this.packName = packName;
    }
}
