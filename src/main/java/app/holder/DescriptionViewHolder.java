/*
 * Row holder for a feed description item: it inflates item_descr through the base class and binds
 * its views once, so that binding code reaches them through the binding field.
 */
package app.holder;

import android.view.ViewGroup;

import app.binding.ItemDescrBinding;

import mods.minecraft.furniture.decocraft.R;

/**
 * Description row, the same card as on the description screen.
 */
public final class DescriptionViewHolder extends ItemViewHolder {
     public final ItemDescrBinding binding;
     public DescriptionViewHolder(ViewGroup parent) {
          super(parent, R.layout.item_descr);
          this.binding = ItemDescrBinding.bind(itemView);
     }

}
