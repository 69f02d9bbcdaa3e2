/*
 * Final checked subtype of SdkException carrying only a message.
 */
package app.core;

public final class SdkFailureException extends SdkException {
	
	public SdkFailureException(final String msg) {
		super(msg);
	}
}
