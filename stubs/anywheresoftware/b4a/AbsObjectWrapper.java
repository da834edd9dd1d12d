// Stand-in for the B4A runtime's AbsObjectWrapper (not the real library).
package anywheresoftware.b4a;

/** Wraps one object. */
public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public static AbsObjectWrapper<?> ConvertToWrapper(AbsObjectWrapper<?> wrapper, Object object) {
		((AbsObjectWrapper<Object>) wrapper).setObject(object);
		return wrapper;
	}

	/** True when o is the wrapped object itself, bare or wrapped. */
	@Override
	public boolean equals(Object o) {
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).getObject();
		return o != null && o == object;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(object);
	}
}
