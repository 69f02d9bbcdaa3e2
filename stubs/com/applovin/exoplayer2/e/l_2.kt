// Stand-in for an obfuscated interface of the ExoPlayer copy inside the AppLovin SDK: a factory
// of the set of extractors to try on a stream.
package com.applovin.exoplayer2.e

import android.net.Uri

interface l_2 {
    fun createExtractors(): Array<h_2>

    /** The extractors for the stream at this uri, opened with these headers. */
    fun a(uri: Uri, map: Map<*, *>?): Array<h_2>
}
