package app.core;

import android.util.Log;

/**
 * Writes the SDK's messages to the Android log.
 */
public final class Logger {
	
	// level is an android.util.Log priority (3 debug, 4 info, 6 error)
	public static void log(final String tag, final String message, final int level) {
		Log.println(level, tag, message);
	}
	
	public static void error(final String tag, final String message) {
		Log.e(tag, message);
	}
	
	public static void logSdkError(final String tag, final SdkError error) {
		Log.e(tag, error.toString());
	}
	
}
