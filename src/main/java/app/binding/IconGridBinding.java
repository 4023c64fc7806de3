/*
 * Holds a constraint layout root and four shapeable image views as final fields set once by the
 * constructor. It performs no lookups or checks, so the caller must find the views itself and pass
 * them in first-to-fourth order.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class IconGridBinding {
          public final ConstraintLayout root;
          public final ShapeableImageView iconFirst;
          public final ShapeableImageView iconSecond;
          public final ShapeableImageView iconThird;
          public final ShapeableImageView iconFourth;
          public IconGridBinding(ConstraintLayout root, ShapeableImageView iconFirst, ShapeableImageView iconSecond, ShapeableImageView iconThird, ShapeableImageView iconFourth) {
               super();
               this.root = root;
               this.iconFirst = iconFirst;
               this.iconSecond = iconSecond;
               this.iconThird = iconThird;
               this.iconFourth = iconFourth;
          }

}
