/*
 * Immutable value holding four network flags (connected, validated, metered, not roaming), with
 * equality and hashing over all four.
 */
package app.constraints;

public final class NetworkState {
	public final boolean isConnected;
	
	public final boolean isValidated;
	
	public final boolean isMetered;
	
	public final boolean isNotRoaming;
	
	public final String toString() {
		return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
	}
	
	public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
		super();
		this.isConnected = isConnected;
		this.isValidated = isValidated;
		this.isMetered = isMetered;
		this.isNotRoaming = isNotRoaming;
	}
	
	/**
	 * Equal only to another NetworkState whose four flags all match, compared in field order.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof NetworkState)) {
			return false;
		} else {
			NetworkState other = (NetworkState) obj;
			
			if (this.isConnected != other.isConnected) {
				return false;
			} else if (this.isValidated != other.isValidated) {
				return false;
			} else if (this.isMetered != other.isMetered) {
				return false;
			} else {
				return this.isNotRoaming == other.isNotRoaming;
			}
		}
	}
	
	/**
	 * Folds the flags as base-31 digits, so each of the sixteen flag combinations gets its own
	 * code; for example, only connected and not roaming gives ((1*31+0)*31+0)*31+1 = 29792.
	 */
	public final int hashCode() {
		int isConnected = this.isConnected ? 1 : 0;
		int result = isConnected * 31;
		int isValidated = this.isValidated ? 1 : 0;
		result = (result + isValidated) * 31;
		int isMetered = this.isMetered ? 1 : 0;
		result = (result + isMetered) * 31;
		int isNotRoaming = this.isNotRoaming ? 1 : 0;
		return result + isNotRoaming;
	}
}
