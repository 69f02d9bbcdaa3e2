// Stand-in for an obfuscated interface of the ExoPlayer copy inside the AppLovin SDK: a consumer
// that takes one value.
package com.applovin.exoplayer2.l

fun interface h_2 {
    fun accept(o: Any?)
}
