/*
 * Click listener that passes its stored item to its stored one-argument callback, doing nothing
 * when the callback is null.
 */
package unnamed;

import app.model.FeedItem;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Both variants pass the item itself to the callback.
public final class DispatchClickListener
	implements View.OnClickListener {

	@Override public final void onClick(View view) {
		switch (id) {
		case 0: {
			final Function1 callback = (Function1) action;
			if (callback != null)
				callback.invoke((FeedItem) argument);
			return;
		}
		case 1: {
			final Function1 callback = (Function1) action;
			if (callback != null)
				callback.invoke((FeedItem) argument);
			return;
		}
		// throw null raises a NullPointerException, so an unknown id fails on the first click and
		// not at construction.
		default: throw null;
		}
	}

	public DispatchClickListener(
		int id, Object action, Object argument
	) {
		this.id = id;
		this.action = action;
		this.argument = argument;

	}

	public final int id;
	public final Object action;
	public final Object argument;

}
