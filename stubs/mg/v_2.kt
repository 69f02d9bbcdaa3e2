// Stand-in for the obfuscated name under which the Kotlin standard library's Int iterator base
// reached the app's range code: it is that served type, kotlin.collections.IntIterator.
package mg

typealias v_2 = IntIterator
