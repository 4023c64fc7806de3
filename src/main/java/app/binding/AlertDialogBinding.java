/*
 * Holds the views of the install dialog layout, looked up once in inflate so that callers read
 * them as fields instead of repeating id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mods.minecraft.furniture.decocraft.R;

/**
 * Install dialog views: the progress bar, the completion text and the action button.
 */
public final class AlertDialogBinding {
     public final ConstraintLayout root;
     public final ProgressBar alertProgress;
     public final MaterialButton alertButton;
     public final MaterialTextView alertComplete;
     public AlertDialogBinding(ConstraintLayout root, ProgressBar alertProgress, MaterialButton alertButton, MaterialTextView alertComplete) {
          super();
          this.root = root;
          this.alertProgress = alertProgress;
          this.alertButton = alertButton;
          this.alertComplete = alertComplete;
     }

     public static AlertDialogBinding inflate(LayoutInflater inflater) {
          // No parent is passed, so the root gets no layout params from a container and stays
          // unattached until the caller adds it somewhere.
          View root = inflater.inflate(R.layout.alert_dialog_install, null, false);
          // The cast assumes the layout's root is a ConstraintLayout. findViewById gives null for
          // an id that is not in the layout, so a missing view shows up later as a null field
          // rather than failing here.
          return new AlertDialogBinding((ConstraintLayout) root, root.findViewById(R.id.alert_progress), root.findViewById(R.id.alert_button), root.findViewById(R.id.alert_complete));
     }

}
