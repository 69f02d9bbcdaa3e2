/*
 * Serializable, mutable holder of a status code and two flags.
 */
package app.core;

import java.io.Serializable;

public final class SdkStatus implements Serializable {

	public int status;
	public boolean pending;
	public boolean active;
	
	public SdkStatus() {
	}
	
}
