// Stand-in for the AdMob SDK's error of a load or a show.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String) {
    override fun toString() = "$code: $message"
}
