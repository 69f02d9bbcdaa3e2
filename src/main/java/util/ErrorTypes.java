package util;

/**
 * Names of the SdkError types, by type number.
 */
public final class ErrorTypes {
	
	private static final String[] NAMES = {
			"INTERNAL_ERROR",
			"INTEGRATION_ERROR",
			"NETWORK_ERROR" };
	
	// The type's name, or UNKNOWN_ERROR for a type with none
	public static String toName(final int type) {
		return type >= 0 && type < NAMES.length ? NAMES[type] : "UNKNOWN_ERROR";
	}
	
}
