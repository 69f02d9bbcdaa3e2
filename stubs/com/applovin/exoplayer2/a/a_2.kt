// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: the calls by
// which its event lambdas hand an event to one listener (b_2).
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.l.m_2

class a_2 {
    companion object {
        @JvmStatic
        fun X(eventTime: b_2.a_2, value: Int, listener: b_2) = listener.a(eventTime, value)

        @JvmStatic
        fun c0(eventTime: b_2.a_2, listener: b_2) = listener.a(eventTime)

        @JvmStatic
        fun i0(listener: b_2, flags: m_2) = listener.a(flags)
    }
}
