/*
 * Models the result of a constraint check as two subclasses: Satisfied, shared through its
 * INSTANCE field, and NotMet, which carries an int reason code.
 */
package app.constraints;

public abstract class ConstraintState {
	/**
	 * All constraints are met.
	 */
	public static final class Satisfied extends ConstraintState {
		public static final ConstraintState.Satisfied INSTANCE = new ConstraintState.Satisfied();
	}
	
	/**
	 * Constraints are not met; {@link #reason} holds the reason code.
	 */
	public static final class NotMet extends  ConstraintState {
		public final int reason;
		
		public NotMet(int reason) { this.reason = reason; }
		
		public final String toString() { return android.support.v4.media.a_2.a("ConstraintsNotMet(reason=").append(this.reason).append(')').toString(); }
		
		/**
		 * Two NotMet values are equal exactly when their reason codes match, and hashCode returns
		 * the code itself, so equal values hash alike.
		 */
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ConstraintState.NotMet)){
				return false;
			}
			ConstraintState.NotMet other = (ConstraintState.NotMet) obj;
			return this.reason == other.reason;
		}
		
		public final int hashCode() { return this.reason; }
	}
}
