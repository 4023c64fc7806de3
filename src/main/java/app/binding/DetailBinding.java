/*
 * Inflates the description screen and keeps typed references to its scroll view, its install
 * button and the bound description card, so callers reach these views without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import mods.minecraft.furniture.decocraft.R;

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

     public static DetailBinding inflate(LayoutInflater inflater) {
          // A null parent with attachToRoot false returns the root unattached, so the caller has
          // to add it to a view hierarchy itself.
          View root = inflater.inflate(R.layout.fragment_description, null, false);
          // The root cast requires the layout root to be a NestedScrollView, and the card goes
          // through ItemDescrBinding.bind, which throws if a required child is absent.
          return new DetailBinding((NestedScrollView) root, root.findViewById(R.id.description_install_button), ItemDescrBinding.bind(root.findViewById(R.id.main_card)));
     }

}
