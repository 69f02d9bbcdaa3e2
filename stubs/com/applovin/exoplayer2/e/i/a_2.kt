// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: an extractor for
// one format, whose set b() holds just it.
package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.h_2

class a_2 : h_2 {
    companion object {
        @JvmStatic
        fun b(): Array<h_2> = arrayOf(a_2())
    }
}
