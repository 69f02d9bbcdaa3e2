// Stand-in for an obfuscated type of the ExoPlayer copy inside the AppLovin SDK: a value that is
// saved in a Bundle and made again from one. The stand-in keeps the bundle it was made from as its
// state.
package com.applovin.exoplayer2

import android.os.Bundle

open class g_2(@JvmField val a: Bundle) {
    /** Makes a value again from the bundle it was saved in. */
    fun interface a_2 {
        fun fromBundle(bundle: Bundle): g_2
    }
}
