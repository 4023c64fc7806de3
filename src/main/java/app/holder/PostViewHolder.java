/*
 * Row holder for a feed post item: it inflates item_post and looks up its picture, title and
 * clickable card once, so that binding code reads them as fields.
 */
package app.holder;

import android.view.ViewGroup;

import app.binding.PostItemBinding;

import com.google.android.material.card.MaterialCardView;

import mods.minecraft.furniture.decocraft.R;

/**
 * Post row: picture, title and the card that takes the click.
 */
public final class PostViewHolder extends ItemViewHolder {
     public final PostItemBinding binding;
     public PostViewHolder(ViewGroup parent) {
          super(parent, R.layout.item_post);
          // The cast assumes item_post's root is a MaterialCardView; an id that is missing from
          // the layout leaves its field null.
          this.binding = new PostItemBinding((MaterialCardView) itemView, itemView.findViewById(R.id.post_image), itemView.findViewById(R.id.post_title), itemView.findViewById(R.id.post_action));
     }

}
