/*
 * Holds the views of one post row, namely the outer card, an icon, a title and a separate action
 * card, as final fields set once by a constructor that checks nothing.
 */
package app.binding;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PostItemBinding {
     public final MaterialCardView card;
     public final ImageView icon;
     public final MaterialTextView title;
     public final MaterialCardView actionCard;
     public PostItemBinding(MaterialCardView card, ImageView icon, MaterialTextView title, MaterialCardView actionCard) {
          super();
          this.card = card;
          this.icon = icon;
          this.title = title;
          this.actionCard = actionCard;
     }

}
