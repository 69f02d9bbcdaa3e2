// Stand-in for the request base of an HTTP library's obfuscated internals (no served jar holds
// them): ModLoader.loadMods queues it and ModListRequest extends it. A small working replacement.
package r5

import android.util.Log
import kf.z7_2
import s5.k_2

abstract class o_2<T>(@JvmField val url: String, private val errorListener: z7_2) {
    /** The queue the request was added to. */
    @JvmField
    var j_3: k_2? = null

    /** The sequence number the queue gave it. */
    @JvmField
    var i = 0

    /** Whether the request goes through the cache queue; no response cache is kept here. */
    @JvmField
    var k = false

    /** Notes a step of the request's way through the queue in the log. */
    fun a(marker: String) {
        Log.v("o_2", "request $i: $marker")
    }

    /** Delivers a parsed response, on the main thread. */
    abstract fun b(response: T)

    /** Delivers a failure to the error listener, on the main thread. */
    fun c(error: Throwable) {
        errorListener.a(error)
    }

    /** The headers sent with the request. */
    open fun e(): Map<String, String> = emptyMap()

    /** Parses the network response, on the worker thread. */
    abstract fun j(response: l_2): q_2<T>
}
