/*
 * Binds the children of a description card, checking each required child in a fixed order and
 * failing with the resource name of the first one not found. bind is the path that verifies the
 * views, while the public constructor stores whatever it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import mods.minecraft.furniture.decocraft.R;

public final class ItemDescrBinding {
     public final MaterialCardView card;
     public final MaterialTextView descrText;
     public final TextView nextCard;
     public final ImageView shareButton;
     /**
      * Example: if descr_icon and descr_text are found but next_card is not, i was last set to
      * next_card's ID, so the exception names that resource.
      */
     public static ItemDescrBinding bind(View view) {
          // i always holds the ID of the child being looked up, so when any check fails it still
          // names the view that was missing.
          int i = R.id.descr_icon;
          ShapeableImageView descrIcon = (ShapeableImageView)view.findViewById(R.id.descr_icon);
          if (descrIcon != null) {
               i = R.id.descr_text;
               MaterialTextView descrText = (MaterialTextView)view.findViewById(R.id.descr_text);
               if (descrText != null) {
                    i = R.id.next_card;
                    TextView nextCard = (TextView)view.findViewById(R.id.next_card);
                    if (nextCard != null) {
                         i = R.id.share_button;
                         ImageView shareButton = (ImageView)view.findViewById(R.id.share_button);
                         if (shareButton != null) {
                              // The view passed in becomes the card itself, so bind must receive
                              // the MaterialCardView root and not a parent of it, or the cast
                              // throws.
                              ItemDescrBinding itemDescrBinding = new ItemDescrBinding((MaterialCardView)view, descrIcon, descrText, nextCard, shareButton);
                              return itemDescrBinding;
                         }
                    }
               }
          }
          // getResourceName turns the numeric ID into its full package:type/entry name for the
          // message, and this runs only after some lookup returned null.
          String name = view.getResources().getResourceName(i);
          throw new NullPointerException("Missing required view with ID: ".concat(name));
     }

     /**
      * No null checks here; bind is what guarantees the stored views are non-null.
      */
     public ItemDescrBinding(MaterialCardView card, ShapeableImageView descrIcon, MaterialTextView descrText, TextView nextCard, ImageView shareButton) {
          super();
          this.card = card;
          this.descrText = descrText;
          this.nextCard = nextCard;
          this.shareButton = shareButton;
     }

}
