/*
 * A Map view over a delegate that hides any entry whose key is null. containsKey, get, size,
 * isEmpty, entrySet, keySet, containsValue and hashCode all ignore that entry. put, putAll,
 * remove, clear and values go straight to the delegate. As a result, put with a null key stores a
 * value that these reads then skip, while values() still includes it. containsValue iterates the
 * filtered entrySet, so the hidden value is not matched.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyAwareMap extends ForwardingBase implements Map
{
	public final Map delegate;

	public NullKeyAwareMap(final Map delegate)
	{
		super(21);
		this.delegate = delegate;
	}

	@Override
	public final void clear()
	{
		this.delegate.clear();
	}

	@Override
	public final boolean containsKey(final Object key)
	{
		// A null key returns false without asking the delegate.
		return key != null && this.delegate.containsKey(key);
	}

	@Override
	public final boolean containsValue(final Object value)
	{
		Iterator entryIterator = ((FilteredSet) entrySet()).iterator();
		// Null is matched by identity so equals is never called on null. An entry with a non-null
		// key and a null value still matches.
		if (value == null) {
			while (entryIterator.hasNext()) {
				if (((Map.Entry) entryIterator.next()).getValue() == null) {
					return true;
				}
			}
		} else {
			while (entryIterator.hasNext()) {
				if (value.equals(((Map.Entry) entryIterator.next()).getValue())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final Set entrySet()
	{
		return ComponentBase.filter(this.delegate.entrySet(), NonNullPredicate.ENTRY_KEY_NOT_NULL);
	}

	@Override
	public final boolean equals(final Object object)
	{
		return object != null && MapEquality.mapEquals(object, this);
	}

	@Override
	public final Object get(final Object key)
	{
		// The result is cast to List, so a delegate value of any other type makes get throw a
		// ClassCastException.
		return key == null ? null : (List)this.delegate.get(key);
	}

	@Override
	public final int hashCode()
	{
		// Hashes the filtered entries, so the null-key entry never contributes.
		return ComponentBase.hashCodeOf(entrySet());
	}

	@Override
	public final boolean isEmpty()
	{
		final Map target = this.delegate;

		// For a delegate holding only {null=a}, size is 1 and it contains null, so this returns
		// true. Adding "k"=b makes it false.
		return target.isEmpty() || target.size() == 1 && target.containsKey(null);
	}

	@Override
	public final Set keySet()
	{
		return ComponentBase.filter(this.delegate.keySet(), NonNullPredicate.STRING_NOT_NULL);
	}

	@Override
	public final Object put(final Object key, final Object value)
	{
		return this.delegate.put(key, value);
	}

	@Override
	public final void putAll(final Map data)
	{
		this.delegate.putAll(data);
	}

	@Override
	public final Object remove(final Object key)
	{
		return this.delegate.remove(key);
	}

	@Override
	public final int size()
	{
		final Map target = this.delegate;

		// For a delegate holding {null=a, "k"=b}, the result is 2 - 1 = 1.
		return target.size() - (target.containsKey(null) ? 1 : 0);
	}

	@Override
	public final Collection values()
	{
		return this.delegate.values();
	}

	@Override
	public final Object getDelegate()
	{
		// Returns the live delegate itself, so changes made through it show up in this view.
		return this.delegate;
	}
}
