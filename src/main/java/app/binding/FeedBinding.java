package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the root and the feed list. The progress bar and text view passed in are not stored.
 */
public final class FeedBinding {
          public final ConstraintLayout root;
          public final RecyclerView recycler;
          public FeedBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView feedList, TextView textView) {
               super();
               this.root = root;
               this.recycler = feedList;
          }

}
