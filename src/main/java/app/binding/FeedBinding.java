/*
 * Inflates the install screen layout and exposes its constraint layout root and its recycler view
 * for the caller to set up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import mods.minecraft.furniture.decocraft.R;

public final class FeedBinding {
          public final ConstraintLayout root;
          public final RecyclerView recycler;
          public FeedBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView feedList, TextView textView) {
               super();
               this.root = root;
               this.recycler = feedList;
          }

          /**
           * The layout has no progress bar or text view, so null is passed for both.
           */
          public static FeedBinding inflate(LayoutInflater inflater) {
               // Inflated with no parent and not attached, so the returned root is detached until
               // the caller places it in the hierarchy.
               View root = inflater.inflate(R.layout.fragment_install, null, false);
               // The cast requires the layout root to be a ConstraintLayout, while findViewById
               // yields null for an absent recycler ID and that null is stored as is.
               return new FeedBinding((ConstraintLayout) root, null, root.findViewById(R.id.install_recycler), null);
          }

}
