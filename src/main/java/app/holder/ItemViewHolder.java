/*
 * Shared base for the feed row holders; each subclass passes only its own layout id.
 */
package app.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the feed row holders: inflates the row layout into the parent list without attaching it.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
     public ItemViewHolder(ViewGroup parent, int layoutId) {
          // Passing parent with attachToRoot false gives the row the parent's layout params but
          // leaves adding it to RecyclerView, which fails if the view already has a parent.
          super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
     }

}
