// Stand-in for Unity Ads' host side of a SCAR (AdMob bridge) load: the host would pass these
// events on to its web view; here the last one is kept for the host to read.
package com.unity3d.services.ads.gmascar.handlers

open class ScarAdHandlerBase {
    var loaded = false
        private set
    var loadError: String? = null
        private set

    fun onAdLoaded() {
        loaded = true
        loadError = null
    }

    fun onAdFailedToLoad(code: Int, message: String) {
        loaded = false
        loadError = "$code: $message"
    }
}
