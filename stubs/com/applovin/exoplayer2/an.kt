// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: one of the values
// saved in a Bundle, made again by e_2.b.
package com.applovin.exoplayer2

import android.os.Bundle

class an(bundle: Bundle) : g_2(bundle) {
    object e_2 {
        @JvmStatic
        fun b(bundle: Bundle): an = an(bundle)
    }
}
