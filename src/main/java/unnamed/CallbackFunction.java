package unnamed;

import app.feed.FeedAdapter;
import app.model.FeedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Forwards an item to one of the adapter's callbacks, chosen by id.
public final class CallbackFunction
	extends Lambda<Unit>
	implements Function1<FeedItem, Unit> {

	/**
	 * Ids 0 and 2 both call onItemClicked, which must be
	 * non-null, while id 1 skips a null onItemAction.
	 */
	@Override public final Unit invoke(FeedItem it) {
		final Unit unit = Unit.INSTANCE;
		switch (id) {
		case 0:
			adapter
				.onItemClicked
				.invoke(it)
			;
			return unit;

		case 1: {
			final Function1<FeedItem, Unit> onItemAction
				= adapter.onItemAction;
			if (onItemAction != null) {
				onItemAction.invoke(it);
			}
			return unit;
		}

		case 2:
			adapter
				.onItemClicked
				.invoke(it)
			;
			return unit;

		// throw null raises NullPointerException for any id outside 0 to 2.
		default: throw null;
		} //switch
	}

	public CallbackFunction(
		int id,
		FeedAdapter adapter
	) {
		// Declares arity 1, matching the single-argument invoke.
		super(1);
		this.id = id;
		this.adapter = adapter;
	}

	public final int id;
	public final FeedAdapter adapter;
}
