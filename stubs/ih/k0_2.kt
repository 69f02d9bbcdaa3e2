// Stand-in for an obfuscated name of the coroutines library's delay, which launchStep calls
// between two progress updates. It only hands on to kotlinx.coroutines.delay.
package ih

import kotlinx.coroutines.delay

class k0_2 {
    companion object {
        /** Suspends for [ms] milliseconds without blocking the thread. */
        @JvmStatic
        suspend fun a(ms: Long) = delay(ms)
    }
}
