// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: a predicate over
// five ints (a_2) and the check c that the callers' default predicate hands on to.
package com.applovin.exoplayer2.g.e

class g_2 {
    fun interface a_2 {
        fun evaluate(
            numActiveTuners: Int,
            numConfiguredTuners: Int,
            numRecentBufferExhaustionsAllowed: Int,
            bufferExhaustionAdditionalRequiredSampleCount: Int,
            extrapolateCount: Int
        ): Boolean
    }

    companion object {
        /** True while a configured tuner is still idle, so one more may start. */
        @JvmStatic
        fun c(
            numActiveTuners: Int,
            numConfiguredTuners: Int,
            numRecentBufferExhaustionsAllowed: Int,
            bufferExhaustionAdditionalRequiredSampleCount: Int,
            extrapolateCount: Int
        ): Boolean = numActiveTuners < numConfiguredTuners
    }
}
