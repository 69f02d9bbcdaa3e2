/*
 * Checked exception that carries only a message.
 */
package app.core;

public class SdkException extends Exception {
	
	public SdkException(final String msg) {
		super(msg);
	}
	
}
