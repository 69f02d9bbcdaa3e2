/*
 * Long range whose equality treats all empty ranges (first > last) as equal, hashing them to -1;
 * non-empty ranges compare by first and last.
 */
package app.ranges

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive) {
    override fun equals(other: Any?): Boolean =
        other is LongRange &&
                (first > last && other.first > other.last ||
                        first == other.first && last == other.last)

    /**
     * Each bound is folded to 32 bits by xoring it with its high half, then combined as 31 * first
     * + last.
     */
    override fun hashCode(): Int =
        if (first > last) -1 else ((31 * (first xor (first ushr 32))) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        init {
            // Creates an empty range when the class loads.
            LongRange(1, 0)
        }
    }
}
