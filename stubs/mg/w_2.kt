// Stand-in for the obfuscated name under which the Kotlin standard library's Long iterator base
// reached the app's range code: it is that served type, kotlin.collections.LongIterator.
package mg

typealias w_2 = LongIterator
