/*
 * Immutable holder for three untyped values, set once in the constructor; callers must cast each
 * value when reading it.
 */
package app.binding;

public final class TripleHolder {
	public final Object first;
	public final Object second;
	public final Object third;

	public TripleHolder(Object first,Object second,Object third)
	{
		this.first=first;
		this.second=second;
		this.third=third;
	}
	}
