package app.core;

/**
 * Told the App Set ID once it is stored.
 */
public interface AppSetIdCallback {
	
	public void onAppSetId(String appSetId);
	
}
