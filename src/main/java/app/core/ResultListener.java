/*
 * Callback reporting success or failure, with no data passed.
 */
package app.core;

public interface ResultListener {
	
	public void onSuccess();
	public void onFailure();
	
}
