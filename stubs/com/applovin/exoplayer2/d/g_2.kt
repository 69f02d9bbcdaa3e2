// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK, of which the
// callers use only the listener a_2, told of one event by b().
package com.applovin.exoplayer2.d

class g_2 {
    fun interface a_2 {
        fun b()
    }
}
