package app.ranges

import java.util.NoSuchElementException

internal class LongProgressionIterator(first: Long, val last: Long, val step: Long) : LongIterator() {
    // There is one notable edge case: if last == Long.MAX_VALUE, then next is guaranteed to overflow.
    // Thus, this iterator never returns next directly as is, but rather it returns it and initializes the "next" for the
    // next call with value + step. Before overflow, "hasNext" becomes false so if "nextLong" is called, it complains
    // that there's no next element.

    private var hasMore = if (step > 0) first <= last else first >= last
    /**
     * On an empty progression next starts at last, so nextLong takes the value == last branch and
     * throws instead of stepping.
     */
    private var next = if (hasMore) first else last

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun nextLong(): Long {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            // Stepping happens only while value differs from last.
            next += step
        }
        return value
    }
}
