/*
 * Produces the ranges lazily, with a finder such as CharIndexFinder supplying each delimiter's
 * index and length. The iterator uses a three-state flag: hasNext and next compute a range only
 * while the state is NOT_READY, and next hands the range out and resets the flag. Because of this,
 * repeated hasNext calls never skip a range.
 */
package app.text2

/**
 * A [Sequence] of the ranges of [input] that lie between the delimiters found by [nextFinder],
 * searching from [startIndex]; with a positive [limit] at most [limit] ranges are produced.
 */
internal class RegexMatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextFinder: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<kotlin.ranges.IntRange> {

    override fun iterator(): Iterator<kotlin.ranges.IntRange> = object : Iterator<kotlin.ranges.IntRange> {
        // Iteration states
        private val NOT_READY = -1
        private val READY = 1
        private val DONE = 0

        private var nextState: Int = NOT_READY
        private var nextItem: kotlin.ranges.IntRange? = null

        private var counter = 0
        // startIndex is clamped to 0..length. Later, -1 in nextSearchIndex marks that the final
        // range has already been produced.
        private var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextRangeStart: Int = nextSearchIndex

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = DONE
                nextItem = null
            } else {
                // counter grows only when limit is positive. With limit 2 the second call yields
                // everything left up to the end, and a search index past the end after a
                // zero-width match also ends here.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = kotlin.ranges.IntRange(nextRangeStart, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = nextFinder(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = kotlin.ranges.IntRange(nextRangeStart, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // For input "a,b" and a comma finder, the first call gets (1, 1) and
                        // yields 0..0 with the next start at 2. The second call finds nothing and
                        // yields 2..2.
                        nextItem = kotlin.ranges.IntRange(nextRangeStart, index - 1)
                        nextRangeStart = index + length
                        // Next time start searching after the zero-width match if it's found.
                        nextSearchIndex = nextRangeStart + if (length == 0) 1 else 0
                    }
                }
                nextState = READY
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == NOT_READY) {
                calculateNext()
            }

            return nextState == READY
        }

        override fun next(): kotlin.ranges.IntRange {
            if (nextState == NOT_READY) {
                calculateNext()
            }

            if (nextState == DONE) {
                // After the final range has been handed out, calculateNext sets DONE, so a further
                // next call throws.
                throw NoSuchElementException()
            }

            val answer = nextItem
            nextItem = null
            nextState = NOT_READY
            return answer as kotlin.ranges.IntRange
        }
    }
}
