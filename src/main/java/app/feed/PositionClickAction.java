/*
 * Turns a description-row click into a call to the adapter's onPositionClicked, using the row
 * position fixed at construction. The clicked item is only null-checked and otherwise ignored.
 */
package app.feed;

import app.model.FeedItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Здесь описаны действия при нажатии.
 */
public final class PositionClickAction extends Lambda<Unit> implements Function1<FeedItem, Unit> {
     public final FeedAdapter adapter;
     public final int position;
     @Override public Unit invoke(FeedItem feedItem)
     {
          Intrinsics.checkNotNullParameter(feedItem, "it");
          // The callback is read at click time rather than at construction, so a callback replaced
          // later is still the one used, and a null one makes the click a no-op.
          Function1<Integer, Unit> onPositionClicked = adapter.onPositionClicked;
          if (onPositionClicked != null) {
               onPositionClicked.invoke(position);
          }
          return Unit.INSTANCE;
     }

     public PositionClickAction(FeedAdapter adapter, int position) {
          // Arity 1 passed to Lambda matches the single parameter of invoke.
          super(1);
          this.adapter = adapter;
          this.position = position;
     }
}
