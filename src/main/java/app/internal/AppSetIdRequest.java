package app.internal;

import app.core.AppSetIdCallback;

/**
 * The App Set ID request's types: its Callback is what AppSetIdListener hands the stored ID to.
 */
public final class AppSetIdRequest {
	
	public interface Callback extends AppSetIdCallback {
	}
	
}
