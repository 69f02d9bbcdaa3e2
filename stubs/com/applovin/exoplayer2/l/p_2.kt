// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK (no served jar
// holds it): the set of listeners that gets events, of which the callers use only the two kinds of
// event it hands to each listener.
package com.applovin.exoplayer2.l

class p_2 {
    /** An event handed to one listener. */
    fun interface a_2 {
        fun invoke(o: Any?)
    }

    /** Called on each listener once a round of events is over; flags names the events it held. */
    fun interface b_2 {
        fun invoke(o: Any?, flags: m_2)
    }
}
