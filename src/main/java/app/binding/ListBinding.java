package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Root frame with one button and one list, stored exactly as passed.
 */
public final class ListBinding {
     public final FrameLayout root;
     public final Button button;
     public final RecyclerView recycler;
     public ListBinding(FrameLayout root, Button button, RecyclerView recycler) {
          super();
          this.root = root;
          this.button = button;
          this.recycler = recycler;
     }

}
