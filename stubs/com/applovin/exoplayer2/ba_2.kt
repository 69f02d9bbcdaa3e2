// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: one of the values
// saved in a Bundle, made again by a_2.b.
package com.applovin.exoplayer2

import android.os.Bundle

class ba_2(bundle: Bundle) : g_2(bundle) {
    object a_2 {
        @JvmStatic
        fun b(bundle: Bundle): ba_2 = ba_2(bundle)
    }
}
