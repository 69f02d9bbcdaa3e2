// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: the check f
// that one of the callers' predicates hands on to.
package com.applovin.exoplayer2.e.f

class d_2 {
    companion object {
        /** True once enough samples were extrapolated to make up for a buffer exhaustion. */
        @JvmStatic
        fun f(
            numActiveTuners: Int,
            numConfiguredTuners: Int,
            numRecentBufferExhaustionsAllowed: Int,
            bufferExhaustionAdditionalRequiredSampleCount: Int,
            extrapolateCount: Int
        ): Boolean = extrapolateCount >= bufferExhaustionAdditionalRequiredSampleCount
    }
}
