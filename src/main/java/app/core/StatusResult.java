/*
 * Immutable pair of an integer code and a message.
 */
package app.core;

public final class StatusResult {
	
	public final int code;
	public final String message;
	
	public StatusResult(final int code, final String message) {
		
		this.code = code;
		this.message = message;
	}
}
