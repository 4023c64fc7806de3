/*
 * Forwards a clicked string to the adapter's onTextClicked, read fresh on each call, and returns
 * Unit. A null callback makes the call a no-op, but a null argument throws from the parameter
 * check first.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Здесь описаны действия при нажатии.
 */
public final class TextClickAction extends Lambda<Unit> implements Function1<String, Unit> {
     public final FeedAdapter adapter;
     @Override public Unit invoke(String string)
     {
          Intrinsics.checkNotNullParameter(string, "it");
          Function1<String, Unit> onTextClicked = adapter.onTextClicked;
          if (onTextClicked != null) {
               onTextClicked.invoke(string);
          }
          return Unit.INSTANCE;
     }

     public TextClickAction(FeedAdapter adapter) {
          // Arity 1 matches the one-argument invoke.
          super(1);
          this.adapter = adapter;
     }
}
