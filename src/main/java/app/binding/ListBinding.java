/*
 * Inflates the list screen layout and exposes its frame layout root, its button and its posts
 * recycler view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import mods.minecraft.furniture.decocraft.R;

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

     public static ListBinding inflate(LayoutInflater inflater) {
          // Inflated with no parent and not attached, so the caller attaches the root, and the
          // FrameLayout cast fails for any other root type.
          View root = inflater.inflate(R.layout.fragment_list, null, false);
          // Both child lookups use plain findViewById, so an absent ID leaves a null field instead
          // of throwing as ItemDescrBinding.bind does.
          return new ListBinding((FrameLayout) root, root.findViewById(R.id.button_game), root.findViewById(R.id.posts_recycler));
     }

}
