// Stand-in for the AdMob SDK's banner event listener.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
