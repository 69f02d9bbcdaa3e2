package app.internal;

import app.core.ConnectCore;

/**
 * Background task that hands the App Set ID stored in ConnectCore on to the request's callback.
 */
public final class AppSetIdUpdateTask implements Runnable {
	
	private final AppSetIdRequest.Callback callback;
	
	public AppSetIdUpdateTask(final AppSetIdRequest.Callback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void run() {
		callback.onAppSetId(ConnectCore.appSetId);
	}
	
}
