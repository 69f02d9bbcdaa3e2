/*
 * Exercises plain library code with no Android: splitting by Regex and by a char delimiter finder,
 * parsing ints, IntRange and LongRange membership, iteration and equality, and a proxy from
 * ProxyFactory that forwards interface calls to a delegate. Each test asserts only on returned
 * values and on the types of thrown exceptions.
 */
package app.text2

import app.ranges.IntRange
import app.ranges.LongRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import proxy.ProxyFactory
import target.ProxyTarget

/** The plain library parts: text, ranges and the proxy factory. */
class LibraryPartsTest {

    @Test
    fun regexSplitsWithAndWithoutLimit() {
        val regex = Regex("[,;]")
        // A limit of 0 means no limit, and the empty stretch between the two semicolons stays as a
        // part.
        assertEquals(listOf("a", "b", "", "c"), regex.split(0, "a,b;;c"))
        // A limit of 2 stops after the first split and leaves the rest of the text whole.
        assertEquals(listOf("a", "b;;c"), regex.split(2, "a,b;;c"))
        assertEquals(listOf("abc"), regex.split(0, "abc"))
        // A negative limit is rejected rather than treated as unlimited.
        assertThrows(IllegalArgumentException::class.java) { regex.split(-1, "a,b") }
    }

    @Test
    fun delimiterCharsSplitIntoRanges() {
        val text = "a,B;c"
        fun split(limit: Int) = RegexMatchSequence(text, 0, limit, CharIndexFinder(charArrayOf(',', 'b'), true))
            .map { text.substring(it.first, it.last + 1) }.toList()
        // 'b' matches 'B' with ignoreCase; an empty stretch between delimiters stays an empty part.
        assertEquals(listOf("a", "", ";c"), split(0))
        // With a limit of 2, the second part runs from just after the first comma to the end,
        // keeping the 'B' delimiter inside it.
        assertEquals(listOf("a", "B;c"), split(2))
    }

    @Test
    fun parsesIntsWithSignsAndBounds() {
        assertEquals(42, "+42".toIntOrNull())
        // Both ends of the Int range parse, even though the minimum's digits alone exceed
        // Int.MAX_VALUE.
        assertEquals(Int.MIN_VALUE, "-2147483648".toIntOrNull())
        assertEquals(Int.MAX_VALUE, "2147483647".toIntOrNull())
        // One past either bound, an empty string, a lone sign, a stray letter and an unknown sign
        // all give null. The input doubles as the assertion message, so a failure names it.
        for (bad in listOf("2147483648", "-2147483649", "", "-", "4x2", "*1")) assertNull(bad, bad.toIntOrNull())
    }

    @Test
    fun rangesHoldIterateAndCompare() {
        val range = IntRange(1, 4)
        assertTrue(4 in range)
        assertFalse(5 in range)
        assertEquals(listOf(1, 2, 3, 4), range.toList())
        assertEquals(listOf(3L, 4L), LongRange(3, 4).toList())
        // Empty ranges are equal whatever their bounds, and iterate over nothing.
        assertEquals(IntRange.EMPTY, IntRange(5, 1))
        assertEquals(IntRange.EMPTY.hashCode(), IntRange(5, 1).hashCode())
        assertEquals(LongRange(9, 0), LongRange(2, 1))
        assertTrue(IntRange(5, 1).toList().isEmpty())
        // An empty range's iterator has no first element, so next throws at once.
        assertThrows(NoSuchElementException::class.java) { LongRange(2, 1).iterator().next() }
    }

    interface Greeter {
        fun greet(name: String): String
    }

    class EnglishGreeter : Greeter, ProxyTarget {
        override fun greet(name: String): String =
            if (name.isEmpty()) throw IllegalStateException("no name") else "Hello, $name"
    }

    @Test
    fun proxyCallsReachTheDelegate() {
        val greeter = ProxyFactory.createProxy(Greeter::class.java, ProxyFactory.DelegatingHandler(EnglishGreeter()))
        assertEquals("Hello, Ann", greeter.greet("Ann"))
        // The delegate's own exception comes through unwrapped.
        assertThrows(IllegalStateException::class.java) { greeter.greet("") }
        // A null handler yields no proxy at all rather than one that fails on call.
        assertNull(ProxyFactory.createProxy(Greeter::class.java, null))
    }
}
