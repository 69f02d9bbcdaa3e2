/*
 * Immutable pair of an integer error type and a message.
 */
package app.core;

public final class SdkError {
	
	public final int type;
	public final String message;
	
	public SdkError(
			final int type,
			final String message) {
		
		this.type = type;
		this.message = message;
	}
	
	@Override
	public final String toString() {
		
		// The type is shown by its name from ErrorTypes, giving "Type=<name>;Message=<message>".
		String result =
		"Type=".concat(util.ErrorTypes.toName(type));
		result += ";Message=" + message;
		return result;
	}
	
}
