/*
 * Stand-in for a rating dialog library that is not served (e.a.a.*): a small working replacement
 * with only the members the app calls. The dialog: title, description, stars with
 * the note label of the current rating, the comment box, and the submit, cancel and later buttons,
 * which report to the target fragment.
 */
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public final class a_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        b data = (b) requireArguments().getSerializable("data");
        e.a.a.j.b listener = (e.a.a.j.b) getTargetFragment();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        TextView description = new TextView(context);
        description.setText(data.g.resolve(context));
        layout.addView(description);

        RatingBar stars = new RatingBar(context);
        stars.setNumStars(data.a);
        stars.setStepSize(1);
        stars.setRating(data.b);
        stars.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, data.k)));
        stars.setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, data.o)));
        layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView note = new TextView(context);
        layout.addView(note);
        RatingBar.OnRatingBarChangeListener showNote = (bar, rating, fromUser) -> {
            int index = (int) rating - 1;
            note.setText(index >= 0 && index < data.u.size() ? data.u.get(index) : "");
        };
        stars.setOnRatingBarChangeListener(showNote);
        showNote.onRatingChanged(stars, stars.getRating(), false);

        EditText comment = new EditText(context);
        comment.setHint(data.i.resolve(context));
        comment.setText(data.h_3.resolve(context));
        if (data.j) {
            layout.addView(comment);
        }

        setCancelable(data.v);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(data.f.resolve(context))
                .setView(layout)
                .setPositiveButton(data.c.resolve(context), (d, which) -> listener.f((int) stars.getRating(), comment.getText().toString()))
                .setNegativeButton(data.d.resolve(context), (d, which) -> listener.b())
                .setNeutralButton(data.e_4.resolve(context), (d, which) -> listener.g())
                .create();
        dialog.setCanceledOnTouchOutside(data.w);
        return dialog;
    }
}
