package app.core;

import android.util.Log;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Locale;

import app.internal.AppSetIdRequest;
import app.internal.AppSetIdUpdateTask;

/**
 * Receives the App Set ID from Google Play services, stores it in ConnectCore and passes the
 * callback on.
 */
public final class AppSetIdListener implements OnSuccessListener<AppSetIdInfo>{
	//for logging
	private static final String TAG = "TJAppSetId";

	private final AppSetIdCallback callback;

	public AppSetIdListener(AppSetIdRequest.Callback callback) {
		this.callback = callback;
	}

	//method for acquiring scope and string ID onSuccess
	@Override
	public final void onSuccess(AppSetIdInfo appSetIdInfo) {
		int scope = appSetIdInfo.getScope();
		String appSetId = appSetIdInfo.getId();
		Logger.log(TAG, String.format(Locale.ENGLISH, "Scope: %d. AppSetId: %s", new Object[]{scope, appSetId}), Log.DEBUG);
		//store the ID and hand the callback to a background task
		AppSetIdRequest.Callback awaiting = (AppSetIdRequest.Callback) callback;
		ConnectCore.appSetId = appSetId;
		// The update runs on a new thread, so this handler returns without waiting for it.
		new Thread(new AppSetIdUpdateTask(awaiting)).start();
	}
	
}
