// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: the default
// extractor, with the two shared calls its factories make.
package com.applovin.exoplayer2.e

import android.net.Uri

class b0_2 : h_2 {
    companion object {
        /** A factory's extractors for a uri: the uri and headers don't change the set. */
        @JvmStatic
        fun a(factory: l_2, uri: Uri, map: Map<*, *>?): Array<h_2> = factory.createExtractors()

        /** The default set: one default extractor. */
        @JvmStatic
        fun b(): Array<h_2> = arrayOf(b0_2())
    }
}
