/*
 * Tests c0_2 through the objects and integers it is built with, checking only results. It covers
 * tab heights from a tab adapter, a value lookup from a map, and callbacks that reach an activity,
 * listeners and ad objects. The heights test counts created holders in made to show that a
 * measured height is kept.
 */
package com.applovin.exoplayer2.a

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.u0_2
import com.my.target.common.MyTargetActivity
import com.my.target.g6_2
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.j5_2
import com.my.target.m_2
import com.my.target.nativeads.NativeBannerAd
import com.my.target.t6_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class C0_2Test {
    /**
     * Counts holders made by the adapter in heights; JUnit makes a fresh test instance per test,
     * so each test starts from zero.
     */
    private var made = 0

    // Tabs whose titles pad 16 below, whose pages are 120 high, counting the holders made.
    private fun heights(data: ff.b_2.g_2?) = c0_2(ff.a_2(u0_2(object : ff.b_2(
        data,
        object : Titles { override val collapsiblePaddingBottom = 16 },
        { FrameLayout(RuntimeEnvironment.getApplication()).apply { minimumHeight = 120 } },
        "page"
    ) {
        override fun e_2(group: ViewGroup, item: g_2.a_2, position: Int): e_2 {
            made++
            return object : e_2(group) { override fun a() {} }
        }
    })), 300)

    @Test
    fun tabHeightIsFixedOrMeasuredPlusPadding() {
        val heights = heights { listOf(ff.b_2.g_2.a_2 { 40 }, ff.b_2.g_2.a_2 { null }) }
        // The fixed height of 40 plus the 16 padding gives 56.
        assertEquals(56, heights.b(0))
        // With no fixed height, the page's minimum of 120 is measured, plus 16, giving 136.
        assertEquals(136, heights.b(1))
        assertEquals(136, heights.b(1))
        // The measured tab's holder was made once, then kept by position.
        assertEquals(1, made)
        // With null data there is no tab at index 0, and -1 comes back.
        assertEquals(-1, heights(null).b(0))
    }

    @Test
    fun lookupGivesKnownValueOrNull() {
        val lookup = c0_2(gd.b_2(id.i_2(mapOf("x" to id.i_2.a_2 { 5 }))), 0)
        assertEquals(5, lookup.get("x"))
        assertNull(lookup.get("y"))
    }

    @Test
    fun eachCallbackReachesItsTarget() {
        val activity = Robolectric.buildActivity(MyTargetActivity::class.java).create().get()
        c0_2(activity, 0).a()
        assertTrue(activity.isFinishing)
        var calls = 0
        c0_2(j5_2.e_2 { calls++ }, 0).d()
        c0_2(yg.a_2 { calls++ }, 0).a(t9.o_2())
        val time = b_2.a_2()
        c0_2(time, 7).invoke(object : b_2 {
            override fun a(eventTime: b_2.a_2, value: Int) { if (eventTime === time && value == 7) calls++ }
        })
        // Each of the three counting callbacks ran exactly once; the event callback counts only
        // when it gets the same time object and 7.
        assertEquals(3, calls)
        val audio = InstreamAudioAd()
        val error = m_2()
        c0_2(audio, 1).a(null, error)
        assertSame(error, audio.error)
        val banner = NativeBannerAd()
        val section = g6_2()
        c0_2(banner, 0).a(section, null)
        assertSame(section, banner.section)
        val part = t6_2()
        c0_2(part, 0).a(true)
        assertTrue(part.enabled)
    }
}
