package app.ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    /**
     * Checks if the specified [value] belongs to this range.
     */
    public operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Any two empty ranges are equal whatever their bounds; hashCode gives every empty range -1 to
     * match. Example: 5..1 equals 1..0.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
