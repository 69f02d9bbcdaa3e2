// Stand-in for the AdMob SDK's load callback of a full-screen ad format.
package com.google.android.gms.ads

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
