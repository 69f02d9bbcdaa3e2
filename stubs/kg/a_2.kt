// Stand-in for an obfuscated provider interface of a layout SDK (in the style of
// javax.inject.Provider): get() gives an instance of T.
package kg

fun interface a_2<T> {
    fun get(): T
}
