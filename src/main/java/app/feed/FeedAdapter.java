/*
 * Shows a mixed list of feed items in a RecyclerView, picking one of three row holders by item
 * subtype and routing clicks to four caller-supplied callbacks. getItemViewType maps Post,
 * Description and FileItem to 1, 2 and 3, onCreateViewHolder turns that number into a holder, and
 * onBindViewHolder casts the holder back to the matching class and fills it. The items field
 * starts as an empty list and is read on every count, type and bind call, so after it is replaced
 * the adapter has to be notified before the list redraws.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.DescriptionViewHolder;
import app.holder.FileViewHolder;
import app.holder.ItemViewHolder;
import app.holder.PostViewHolder;
import app.model.FeedItem;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.CallbackFunction;
import unnamed.DispatchClickListener;
import unnamed.WrappedClickListener;

/**
 * Extends the raw RecyclerView.Adapter, so the overrides receive and return plain ViewHolder
 * values and casts happen inside them.
 */
public final class FeedAdapter extends RecyclerView.Adapter {
     public final Function1<FeedItem, Unit> onItemClicked;
     /**
      * Receives the adapter position of a description row, and PositionClickAction reads it at
      * click time and skips the call while it is null.
      */
     public final Function1<Integer, Unit> onPositionClicked;
     public final Function1<FeedItem, Unit> onItemAction;
     /**
      * Receives a string from a file row's button, and TextClickAction reads it at click time and
      * ignores the click while it is null.
      */
     public final Function1<String, Unit> onTextClicked;
     /**
      * Looked up by position in every callback, and because it starts as Kotlin's EmptyList,
      * getItemCount is 0 until a list is assigned.
      */
     public List<? extends FeedItem> items;
     @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          // The raw adapter type hands over a plain ViewHolder, so it is cast before the parameter
          // check.
          ItemViewHolder itemHolder = (ItemViewHolder)holder;
          Intrinsics.checkNotNullParameter(itemHolder, "holder");
          // The item is fetched again at bind time, so its subtype matches the holder created for
          // this position only if items has not changed in between.
          FeedItem item = this.items.get(position);
          if (item instanceof FeedItem.Post) {
               PostViewHolder postHolder = (PostViewHolder)itemHolder;
               // A new callback built from index 0 and this adapter is made on every bind and
               // passed, together with the item, into the action card's listener.
               CallbackFunction callback = new CallbackFunction(0, this);
               FeedItem feedItem = item;
               Intrinsics.checkNotNullParameter(feedItem, "item");
               FeedItem.Post post = (FeedItem.Post)feedItem;
               TextView titleView = postHolder.binding.title;
               Intrinsics.checkNotNullExpressionValue(titleView, "binding.postTitle");
               titleView.setText(post.title);
               Drawable drawable = post.image;
               // A post without an image clears the background the recycled icon view already had.
               if (drawable != null) {
                    ImageView iconView = postHolder.binding.icon;
                    Intrinsics.checkNotNullExpressionValue(iconView, "binding.postImage");
                    iconView.setBackground(drawable);
               } else {
                    postHolder.binding.icon.setBackground(null);
               }
               MaterialCardView materialCardView = postHolder.binding.actionCard;
               // Setting a fresh listener on each bind replaces the one left from the row's
               // previous item, so a recycled row does not act on an old item.
               materialCardView.setOnClickListener(new DispatchClickListener(0, callback, feedItem));
               return;
          }
          if (item instanceof FeedItem.Description) {
               DescriptionViewHolder descriptionHolder = (DescriptionViewHolder)itemHolder;
               // The position is captured when the row is bound, so the value reported on click is
               // the one from this row's most recent bind.
               PositionClickAction onPositionClicked = new PositionClickAction(this, position);
               CallbackFunction callback = new CallbackFunction(1, this);
               FeedItem feedItem = item;
               Intrinsics.checkNotNullParameter(feedItem, "item");
               FeedItem.Description description = (FeedItem.Description)feedItem;
               TextView descrTextView = descriptionHolder.binding.descrText;
               Intrinsics.checkNotNullExpressionValue(descrTextView, "binding.descrText");
               // Description carries no text, so the view is cleared, and TextView shows a null
               // text as empty.
               descrTextView.setText(null);
               TextView nextCardView = descriptionHolder.binding.nextCard;
               // The next-card click goes through PositionClickAction, so it reports the row
               // position instead of the item.
               nextCardView.setOnClickListener(new DispatchClickListener(0, onPositionClicked, feedItem));
               ImageView shareButtonView = descriptionHolder.binding.shareButton;
               // The share button uses a callback built with index 1, which keeps it apart from
               // the post and file callbacks built with 0 and 2.
               shareButtonView.setOnClickListener(new DispatchClickListener(1, callback, feedItem));
               return;
          }
          if (item instanceof FeedItem.FileItem) {
               FileViewHolder fileHolder = (FileViewHolder)itemHolder;
               CallbackFunction callback = new CallbackFunction(2, this);
               TextClickAction onTextClicked = new TextClickAction(this);
               FeedItem feedItem = item;
               Intrinsics.checkNotNullParameter(feedItem, "item");
               FeedItem.FileItem fileItem = (FeedItem.FileItem)feedItem;
               TextView textView = fileHolder.binding.text;
               Intrinsics.checkNotNullExpressionValue(textView, "binding.itemText");
               // substringAfterLast keeps what follows the final slash and falls back to the whole
               // text when there is none, so "a/b/c.txt" shows "c.txt", "c.txt" stays "c.txt", and
               // "a/" shows an empty label.
               textView.setText(kotlin.text.StringsKt.substringAfterLast(fileItem.text, "/", fileItem.text));
               ImageView imageView = fileHolder.binding.image;
               Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemImage");
               // Unlike the post branch, the image is passed straight through, so a null image
               // also removes any background left from a recycled row.
               imageView.setBackground(fileItem.image);
               TextView textView2 = fileHolder.binding.text;
               textView2.setOnClickListener(new WrappedClickListener(0, callback, feedItem));
               // The button goes through TextClickAction, so pressing it does nothing while
               // onTextClicked is null.
               fileHolder.binding.button.setOnClickListener(new WrappedClickListener(1, onTextClicked, feedItem));
               return;
          }
     }

     @Override public int getItemCount() {
          // Reads the current list on each call, so it returns 0 until items is replaced.
          return this.items.size();
     }

     @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          // The file holder is the fallback, so type 3 needs no explicit test, but these numbers
          // must stay in step with getItemViewType or the bind casts will hit the wrong holder
          // class.
          Intrinsics.checkNotNullParameter(parent, "parent");
          // 1 — пост, 2 — описание, иначе файл
          return viewType!= 1?(viewType!= 2)?new FileViewHolder(parent):new DescriptionViewHolder(parent):new PostViewHolder(parent);
     }

     @Override public int getItemViewType(int position) {
          FeedItem item = this.items.get(position);
          if (item instanceof FeedItem.Post) {
               return 1;
          }
          if (item instanceof FeedItem.Description) {
               return 2;
          }
          if (item instanceof FeedItem.FileItem) {
               return 3;
          }
          // Thrown for any FeedItem subclass other than these three, and for a null entry, since
          // instanceof is false for null.
          throw new NoWhenBranchMatchedException();
     }

     /**
      * Only onItemClicked is checked here. onTextClicked may be null, in which
      * case text clicks do nothing.
      */
     public FeedAdapter(Function1<? super FeedItem, Unit> onItemClicked, Function1<? super Integer, Unit> onPositionClicked, Function1<? super FeedItem, Unit> onItemAction, Function1<? super String, Unit> onTextClicked) {
          super();
          Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
          this.onItemClicked = (Function1<FeedItem, Unit>)onItemClicked;
          // These unchecked casts narrow the wildcard parameter types to the exact field types,
          // and they cannot fail at run time because generics are erased.
          this.onPositionClicked = (Function1<Integer, Unit>)onPositionClicked;
          this.onItemAction = (Function1<FeedItem, Unit>)onItemAction;
          this.onTextClicked = (Function1<String, Unit>)onTextClicked;
          // Starts empty rather than null, so counting and type lookup work before any data is
          // assigned.
          this.items = EmptyList.INSTANCE;
     }

}
