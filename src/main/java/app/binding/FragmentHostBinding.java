package app.binding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

/**
 * Holds the host root and the container that fragments are placed in.
 */
public final class FragmentHostBinding {
     public final FrameLayout root;
     public final FragmentContainerView fragmentContainer;
     public FragmentHostBinding(FrameLayout root, FragmentContainerView fragmentContainer) {
          super();
          this.root = root;
          this.fragmentContainer = fragmentContainer;
     }

}
