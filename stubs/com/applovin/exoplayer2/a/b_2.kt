// Stand-in for an obfuscated interface of the ExoPlayer copy inside the AppLovin SDK: a listener
// of playback events, and (a_2) the moment an event belongs to. The listener's methods are the
// ones a_2's calls deliver to; each ignores its event unless overridden.
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.l.m_2

interface b_2 {
    /** An event at this moment with an int value (a state, a count or a size). */
    fun a(eventTime: a_2, value: Int) {}

    /** An event at this moment with no value. */
    fun a(eventTime: a_2) {}

    /** A round of events is over; flags names the events it held. */
    fun a(flags: m_2) {}

    /** The moment an event belongs to; the callers only pass it on, so it holds nothing here. */
    class a_2
}
