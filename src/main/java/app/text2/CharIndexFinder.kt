/*
 * Finds the next of the given chars from startIndex and returns its index paired with length 1, or
 * null when none remains.
 */
package app.text2

class CharIndexFinder(
    private val chars: CharArray,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val i = sequence.indexOfAny(chars, startIndex, ignoreCase)
        return if (i < 0) null else i to 1
    }
}
