// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: one of the values
// saved in a Bundle, made again by b.
package com.applovin.exoplayer2.i

import android.os.Bundle
import com.applovin.exoplayer2.g_2

class a_2(bundle: Bundle) : g_2(bundle) {
    companion object {
        // Named in full: inside a_2 the bare name is g_2's nested a_2.
        @JvmStatic
        fun b(bundle: Bundle): com.applovin.exoplayer2.i.a_2 = com.applovin.exoplayer2.i.a_2(bundle)
    }
}
