/*
 * Tests j, whose integer argument picks the behaviour each call shows: validators, turning cursor
 * rows into events, throwing with a cause, callbacks, extractor factories, restoring from a bundle
 * and a threshold check. Each case asserts on the returned value, its type or the object a
 * callback received.
 */
package com.applovin.exoplayer2.a

import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import com.applovin.exoplayer2.l.m_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import z7.s_2

@RunWith(RobolectricTestRunner::class)
class JTest {
    @Test
    fun validatorsRejectEmptyAndNegative() {
        // Code 18 accepts null, code 19 rejects the empty string and code 26 accepts a non-empty
        // one.
        assertTrue(j(18).b(null))
        assertFalse(j(19).b(""))
        assertTrue(j(26).b("a"))
        // For the long checks, -1 fails and 0 passes, so zero is inside the allowed range.
        assertFalse(j(24).b(-1L))
        assertTrue(j(0).b(0L))
        assertFalse(j(27).isValid(emptyList<Any>()))
        assertTrue(j(0).isValid(listOf(1)))
    }

    @Test
    fun cursorRowsBecomeEvents() {
        val cursor = MatrixCursor(arrayOf("_id", "name", "priority", "extras"))
        // The extras column holds Base64 text, so the first event should get the original bytes
        // back; the second row's null column gives null extras.
        cursor.addRow(arrayOf(1, "a", 2, Base64.encodeToString(byteArrayOf(1, 2), 0)))
        cursor.addRow(arrayOf(2, "b", 0, null))
        @Suppress("UNCHECKED_CAST")
        val events = j(0).apply(cursor) as List<s_2>
        assertEquals(listOf("a", "b"), events.map { it.name })
        // A priority column of 2 maps to HIGH.
        assertEquals(j8.a_2.HIGH, events[0].priority)
        assertArrayEquals(byteArrayOf(1, 2), events[0].extras)
        assertNull(events[1].extras)
    }

    @Test
    fun code14ThrowsWithTheCause() {
        val cause = IllegalStateException()
        // assertThrows returns the thrown exception, so its cause can be compared by identity.
        assertSame(cause, assertThrows(h8.a_2::class.java) { j(14).apply(cause) }.cause)
    }

    @Test
    fun eachCallbackReachesItsTarget() {
        var calls = 0
        j(0).accept(com.applovin.exoplayer2.d.g_2.a_2 { calls++ })
        val flags = m_2()
        j(0).invoke(object : b_2 { override fun a(flags2: m_2) { if (flags2 === flags) calls++ } }, flags)
        assertEquals(2, calls)
        assertTrue(j(5).a(Uri.EMPTY, null).single() is com.applovin.exoplayer2.e.a.a_2)
        assertTrue(j(7).createExtractors().single() is com.applovin.exoplayer2.e.i.a_2)
        assertTrue(j(0).createExtractors().single() is com.applovin.exoplayer2.e.b0_2)
        val bundle = Bundle()
        // Each code in this map restores an empty bundle as an instance of its paired class.
        mapOf(
            1 to com.applovin.exoplayer2.an::class, 2 to com.applovin.exoplayer2.az::class,
            3 to com.applovin.exoplayer2.ba_2::class, 10 to com.applovin.exoplayer2.h.ad_2::class,
            11 to com.applovin.exoplayer2.i.a_2::class, 12 to com.applovin.exoplayer2.j.i_2::class,
            0 to com.applovin.exoplayer2.m.o_2::class
        ).forEach { (c, type) -> assertEquals(type, j(c).fromBundle(bundle)::class) }
        // 6: enough samples extrapolated; otherwise: a configured tuner still idle.
        assertTrue(j(6).evaluate(0, 0, 0, 2, 2))
        // The arguments are swapped between the two calls, so each code is checked on the input
        // that matches its own condition.
        assertFalse(j(0).evaluate(2, 2, 0, 0, 0))
    }
}
