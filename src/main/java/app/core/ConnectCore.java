package app.core;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The SDK's connection state: the host URL of its web service, the ids it sends there and the
 * outcome of setting the user id.
 */
public final class ConnectCore {
	
	public static String userId;
	public static String appSetId;
	public static boolean userIdRetried;
	public static boolean userIdFailed;
	
	// The web service's address: the setting sdk.host.url, else the stand-in on this machine.
	private static volatile String hostUrl =
			System.getProperty("sdk.host.url", "http://127.0.0.1:8766/");
	
	// Requests run off the caller's thread; a test may set it to run them in place.
	public static Executor executor = command -> new Thread(command).start();
	
	public static String getHostUrl() {
		return hostUrl;
	}
	
	public static void setHostUrl(final String url) {
		hostUrl = url;
	}
	
	/**
	 * The parameters sent with each request: the user id and the App Set id, each once known.
	 */
	public static HashMap<String, String> getParams() {
		
		HashMap<String, String> params = new HashMap<String, String>();
		if (userId != null) params.put("publisher_user_id", userId);
		if (appSetId != null) params.put("app_set_id", appSetId);
		return params;
	}
	
	/**
	 * Stores the user id and sends it to the web service in the background.
	 */
	public static void setUserId(final String id) {
		
		userId = id;
		executor.execute(new SetUserIdTask());
	}
	
}
