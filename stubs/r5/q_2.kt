// Stand-in for a request's result in an HTTP library's obfuscated internals (no served jar holds
// them): the parsed value with its cache entry, or the error.
package r5

class q_2<T> private constructor(val value: T?, val cacheEntry: l_2?, val error: Throwable?) {
    constructor(value: T, cacheEntry: l_2?) : this(value, cacheEntry, null)

    constructor(error: Throwable) : this(null, null, error)

    /** The response listener. */
    interface b_2<T> {
        fun a(response: T)
    }
}
