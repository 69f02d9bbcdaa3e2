package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Completion callback for SDK initialization; the status is not inspected.
 */
class InitStatusListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Nothing to do once the SDK is initialized
    }
}
