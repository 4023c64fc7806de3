/*
 * Click listener that forwards data from its stored argument to its stored callback and skips the
 * call when the callback is null. The variant id fixed at construction decides what is forwarded.
 */
package unnamed;

import app.model.FeedItem;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Variant 0 passes the item, variant 1 passes the text of a file item.
public final class WrappedClickListener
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
			// Variant 1 needs the argument to be a FileItem; any other FeedItem makes this cast
			// throw ClassCastException on click.
			if (callback != null)
				callback.invoke(
					((FeedItem.FileItem) argument).text
				);
			return;
		}
		// Any id other than 0 or 1 throws a NullPointerException here when clicked.
		default: throw null;
		}
	}

	public WrappedClickListener(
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
