/*
 * Row holder for a feed file item: it inflates item_image and looks up its button, picture and
 * name text once, so that binding code reads them as fields.
 */
package app.holder;

import android.view.ViewGroup;

import app.binding.ItemImageBinding;

import com.google.android.material.card.MaterialCardView;

import mods.minecraft.furniture.decocraft.R;

/**
 * File row: picture, file name and install button.
 */
public final class FileViewHolder extends ItemViewHolder {
     public final ItemImageBinding binding;
     public FileViewHolder(ViewGroup parent) {
          super(parent, R.layout.item_image);
          // The cast assumes item_image's root is a MaterialCardView; an id that is missing from
          // the layout leaves its field null.
          this.binding = new ItemImageBinding((MaterialCardView) itemView, itemView.findViewById(R.id.item_button), itemView.findViewById(R.id.item_image), itemView.findViewById(R.id.item_text));
     }

}
