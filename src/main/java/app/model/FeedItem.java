/*
 * Models the three kinds of feed row, namely files, posts and a description entry, as subclasses
 * with value-based equality. FileItem and Post compare, hash and print by their fields in
 * declaration order, with nullable images handled by Intrinsics.areEqual and a hash of 0 for null.
 * Description has no fields, so every Description equals every other and all of them hash to 0.
 * FeedAdapter branches on these subclasses with instanceof to choose a row layout.
 */
package app.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedItem {
     public FeedItem() {
          super();
     }

     /**
      * The marker parameter only tells this overload apart; subclasses pass null and it just
      * chains to the no-argument constructor.
      */
     public FeedItem(DefaultConstructorMarker marker) {
          this();
     }
     public static final class FileItem extends FeedItem {
          /**
           * Non-null, enforced by the constructor, and FeedAdapter shows only the part after its
           * last slash.
           */
          public final String text;
          /**
           * May be null, and equals, hashCode and toString all accept that.
           */
          public final Drawable image;
          /**
           * Equal only to another FileItem whose text and image both compare equal under Intrinsics.areEqual,
           * text first.
           */
          @Override public boolean equals(Object o) {
               boolean b = true;
               if (this != o) {
                    if (o instanceof FileItem) {
                         String text = this.text;
                         String otherText = ((FileItem)o).text;
                         if (Intrinsics.areEqual(text, otherText)) {
                              Drawable image = this.image;
                              Drawable otherImage = ((FileItem)o).image;
                              if (Intrinsics.areEqual(image, otherImage)) {
                                   return b;
                              }
                         }
                    }
                    return false;
               }
               return b;
          }

          @Override public int hashCode() {
               int n = 0;
               String string = this.text;
               Drawable drawable = this.image;
               // A null field contributes 0, so with text "a" (hash 97) and no image the result is
               // 97 × 31 + 0 = 3007, and large hashes wrap around silently in int arithmetic.
               int n2 = string != null?string.hashCode():n;
               n2 *= 31;
               n = drawable != null?drawable.hashCode():n;
               return n2 + n;
          }

          @Override public String toString() {
               StringBuilder stringBuilder = new StringBuilder();
               // Prints as File(text=..., image=...), and StringBuilder writes a null image as the
               // word null.
               String string = "File(text=";
               stringBuilder.append(string);
               String string2 = this.text;
               stringBuilder.append(string2);
               string2 = ", image=";
               stringBuilder.append(string2);
               Drawable drawable = this.image;
               stringBuilder.append(drawable);
               string = ")";
               stringBuilder.append(string);
               return stringBuilder.toString();
          }

          public FileItem(String text, Drawable image) {
               super(null);
               // Only text is checked, so a FileItem may be built without an image.
               Intrinsics.checkNotNullParameter(text, "text");
               this.text = text;
               this.image = image;
          }

     }
     public static final class Post extends FeedItem {
          public final String id;
          /**
           * Non-null, and FeedAdapter sets it as the row title.
           */
          public final String title;
          public final String description;
          /**
           * Optional, and when it is null FeedAdapter clears the icon's background instead of
           * leaving the recycled one.
           */
          public final Drawable image;
          /**
           * Equal only to another Post whose id, title, description and image all compare equal
           * under Intrinsics.areEqual. The checks run in that order and stop at the first mismatch.
           */
          @Override public boolean equals(Object o) {
               if (this != o) {
                    if (o instanceof Post) {
                         String id = this.id;
                         String otherId = ((Post)o).id;
                         if (Intrinsics.areEqual(id, otherId)) {
                              String title = this.title;
                              String otherTitle = ((Post)o).title;
                              if (Intrinsics.areEqual(title, otherTitle)) {
                                   String description = this.description;
                                   String otherDescription = ((Post)o).description;
                                   if (Intrinsics.areEqual(description, otherDescription)) {
                                        Drawable image = this.image;
                                        Drawable otherImage = ((Post)o).image;
                                        if (Intrinsics.areEqual(image, otherImage)) {
                                             return true;
                                        }
                                   }
                              }
                         }
                    }
                    return false;
               }
               return true;
          }

          @Override public int hashCode() {
               int n = 0;
               String string = this.id;
               String string2 = this.title;
               String string3 = this.description;
               Drawable drawable = this.image;
               // Fields fold as h = h × 31 + next, starting from id, so id "a", title "b",
               // description "c" and no image give ((97 × 31 + 98) × 31 + 99) × 31 + 0 = 2986974.
               int n2 = string != null?string.hashCode():n;
               n2 *= 31;
               int n3 = string2 != null?string2.hashCode():n;
               n2 = (n2 + n3) * 31;
               n3 = string3 != null?string3.hashCode():n;
               n2 = (n2 + n3) * 31;
               n = drawable != null?drawable.hashCode():n;
               return n2 + n;
          }

          /**
           * Each field is written in declaration order, with the image shown through its own
           * toString, or as null when there is none.
           */
          @Override public String toString() {
               StringBuilder stringBuilder = new StringBuilder();
               String string = "Post(id=";
               stringBuilder.append(string);
               String string2 = this.id;
               stringBuilder.append(string2);
               string2 = ", title=";
               stringBuilder.append(string2);
               string2 = this.title;
               stringBuilder.append(string2);
               string2 = ", description=";
               stringBuilder.append(string2);
               string2 = this.description;
               stringBuilder.append(string2);
               string2 = ", image=";
               stringBuilder.append(string2);
               Drawable drawable = this.image;
               stringBuilder.append(drawable);
               String string3 = ")";
               stringBuilder.append(string3);
               return stringBuilder.toString();
          }

          public Post(String id, String title, String description, Drawable image) {
               super(null);
               // id, title and description must be non-null, while image may be null.
               Intrinsics.checkNotNullParameter(id, "id");
               Intrinsics.checkNotNullParameter(title, "title");
               Intrinsics.checkNotNullParameter(description, "description");
               this.id = id;
               this.title = title;
               this.description = description;
               this.image = image;
          }

     }
     public static final class Description extends FeedItem {
          /**
           * Any two Description instances are equal because the class holds no state, and no
           * object of another type is equal to one.
           */
          @Override public boolean equals(Object o) {
               if (this != o) {
                    if (o instanceof Description) {
                         Objects.requireNonNull((Description)o);
                         if (Intrinsics.areEqual((Object) null, null)) {
                              return true;
                         }
                    }
                    return false;
               }
               return true;
          }

          @Override public int hashCode() {
               // A constant 0 stays consistent with equals, which treats all instances as equal.
               return 0;
          }

          /**
           * Always yields Description(text=null), because appending a null CharSequence writes the
           * four letters null.
           */
          @Override public String toString() {
               StringBuilder stringBuilder = new StringBuilder();
               String string = "Description(text=";
               stringBuilder.append(string);
               CharSequence charSequence = null;
               stringBuilder.append(charSequence);
               String string2 = ")";
               stringBuilder.append(string2);
               return stringBuilder.toString();
          }

          public Description() {
               // Calls the no-argument FeedItem constructor directly, whereas the other two
               // subclasses go through the marker overload.
               super();
          }

     }
}
