/*
 * Inflates the main activity layout and holds its frame layout root and the container view that
 * fragments are placed into. getRoot returns the same object as the public root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import mods.minecraft.furniture.decocraft.R;

public final class FragmentHostBinding {
     public final FrameLayout root;
     public final FragmentContainerView fragmentContainer;
     public FragmentHostBinding(FrameLayout root, FragmentContainerView fragmentContainer) {
          super();
          this.root = root;
          this.fragmentContainer = fragmentContainer;
     }

     public static FragmentHostBinding inflate(LayoutInflater inflater) {
          // Inflated with no parent, so the root stays detached until the caller adds it, and the
          // cast requires the layout root to be a FrameLayout.
          View root = inflater.inflate(R.layout.activity_main, null, false);
          return new FragmentHostBinding((FrameLayout) root, root.findViewById(R.id.fragment_container));
     }

     public FrameLayout getRoot() {
          return root;
     }

}
