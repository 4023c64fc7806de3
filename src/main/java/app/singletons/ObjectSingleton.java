/*
 * A single shared instance serving as a coroutine context key, held in instance.
 */
package app.singletons;

import kotlin.coroutines.CoroutineContext;

public final class ObjectSingleton implements CoroutineContext.Key<CoroutineContext.Element> {

	public static final ObjectSingleton instance
		= new ObjectSingleton()
	;

}
