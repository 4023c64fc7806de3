/*
 * Holds a material card with its button, image and text views as final fields set once by the
 * constructor, which performs no lookups or null checks, so the caller must find the views first.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemImageBinding {
     public final MaterialCardView card;
     public final MaterialButton button;
     public final ImageView image;
     public final TextView text;
     public ItemImageBinding(MaterialCardView card, MaterialButton button, ImageView image, TextView text) {
          super();
          this.card = card;
          this.button = button;
          this.image = image;
          this.text = text;
     }

}
