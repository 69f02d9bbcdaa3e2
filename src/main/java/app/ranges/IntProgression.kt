package app.ranges

import java.lang.Math.floorMod

/**
 * Ints from [first] towards [last] by [step]; IntRange is the step-1 case.
 */
public open class IntProgression
internal constructor(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    init {
        // A zero step would never reach the end.
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    public val first: Int = start

    // The last element is the last value reached from first by whole steps, e.g. 1..10 by 4 ends
    // at 9 and 10 downTo 1 by 4 ends at 2. floorMod keeps remainders of negative bounds positive.
    public val last: Int = when {
        step > 0 && start < endInclusive -> endInclusive - floorMod(floorMod(endInclusive, step) - floorMod(start, step), step)
        step < 0 && start > endInclusive -> endInclusive + floorMod(floorMod(start, -step) - floorMod(endInclusive, -step), -step)
        else -> endInclusive
    }

    public val step: Int = step

    /** Empty when the first value already lies past the last in the step's direction. */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): Iterator<Int> = IntProgressionIterator(first, last, step)
}
