// Stand-in for the AdMob SDK's load error.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    companion object {
        internal fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")
    }
}
