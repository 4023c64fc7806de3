package app.binding;

import android.widget.Button;

import androidx.core.widget.NestedScrollView;

/**
 * Detail screen views, with the description card kept as its own nested binding.
 */
public final class DetailBinding {
     public final NestedScrollView scrollView;
     public final Button button;
     public final ItemDescrBinding descrBinding;
     public DetailBinding(NestedScrollView scrollView, Button button, ItemDescrBinding itemDescrBinding) {
          super();
          this.scrollView = scrollView;
          this.button = button;
          this.descrBinding = itemDescrBinding;
     }

}
