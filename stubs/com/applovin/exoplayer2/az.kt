// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: one of the values
// saved in a Bundle, made again by c.
package com.applovin.exoplayer2

import android.os.Bundle

class az(bundle: Bundle) : g_2(bundle) {
    companion object {
        @JvmStatic
        fun c(bundle: Bundle): az = az(bundle)
    }
}
