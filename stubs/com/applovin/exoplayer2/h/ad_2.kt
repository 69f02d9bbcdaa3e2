// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: one of the values
// saved in a Bundle, made again by b.
package com.applovin.exoplayer2.h

import android.os.Bundle
import com.applovin.exoplayer2.g_2

class ad_2(bundle: Bundle) : g_2(bundle) {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): ad_2 = ad_2(bundle)
    }
}
