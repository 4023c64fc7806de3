package app.singletons;

import h.k.d;

public final class ObjectSingleton implements d.b<Object> {

	/**
	 * One shared instance. The class has no fields, so every caller can use the same object.
	 */
	public static final ObjectSingleton instance
		= new ObjectSingleton()
	;

}
