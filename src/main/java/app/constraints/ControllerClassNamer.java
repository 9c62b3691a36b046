package app.constraints;

import controllers.ConstraintController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Maps a constraint controller to its simple class name for logging. */
public final class ControllerClassNamer extends Lambda implements Function1 {
	/**
	 * This is a stateless shared instance, created once in the static block.
	 */
	public final static ControllerClassNamer INSTANCE;
	
	public final Object invoke(Object o) {
		// Any element that is not a ConstraintController fails here with ClassCastException.
		return ((ConstraintController) o).getClass().getSimpleName();
	}
	
	public ControllerClassNamer() { super(1); }
	
	static {
		ControllerClassNamer instance = new ControllerClassNamer();
		INSTANCE = instance;
	}
}
