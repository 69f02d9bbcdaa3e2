/*
 * Iterable run of longs from first to last with a fixed step of 1, iterated by
 * LongProgressionIterator.
 */
package app.ranges

public open class LongProgression
internal constructor(start: Long, endInclusive: Long)
    : Iterable<Long>
{
    public val first: Long = start

    // The last element is aligned to the step.
    public val last: Long = if (first < endInclusive) {
        // With a step of 1, every remainder mod 1 is 0, so difference is 0 and last equals
        // endInclusive; for example, 3..7 keeps 7 as last.
        val endMod = (endInclusive % 1L).let { if (it < 0L) it + 1L else it }
        val startMod = (first % 1L).let { if (it < 0L) it + 1L else it }
        val difference = ((endMod - startMod) % 1L).let { if (it < 0L) it + 1L else it }
        endInclusive - difference
    } else endInclusive

    public val step: Long = 1L

    override fun iterator(): Iterator<Long> = LongProgressionIterator(first, last, step)
}
