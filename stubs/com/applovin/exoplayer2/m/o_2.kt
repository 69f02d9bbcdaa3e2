// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: one of the values
// saved in a Bundle, made again by b.
package com.applovin.exoplayer2.m

import android.os.Bundle
import com.applovin.exoplayer2.g_2

class o_2(bundle: Bundle) : g_2(bundle) {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): o_2 = o_2(bundle)
    }
}
