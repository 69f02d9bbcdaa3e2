/*
 * Tests t in the same way: built from a target and an int, each instance passes its call on to
 * that target. The test checks the value stored on the target or returned. The lookup case shows
 * that an unknown name is reported through a thrown exception.
 */
package com.applovin.exoplayer2.a

import android.net.Uri
import com.google.android.gms.tasks.Tasks
import com.my.target.ads.BaseInterstitialAd
import com.my.target.j6_2
import com.my.target.m_2
import com.my.target.nativeads.NativeAd
import com.my.target.t3_2
import com.my.tracker.obfuscated.o_2
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TTest {
    @Test
    fun unknownVariableThrowsWithItsName() {
        val lookup = t(id.i_2(mapOf("x" to id.i_2.a_2 { 5 })), 0)
        assertEquals(5, lookup.get("x"))
        // The message puts the variable name before the fixed text, so "y" comes first.
        assertEquals("yUnknown variable ", assertThrows(je.b_2::class.java) { lookup.get("y") }.message)
    }

    @Test
    fun eachCallbackReachesItsTarget() {
        val interstitial = BaseInterstitialAd()
        val section = t3_2()
        t(interstitial, 2).a(section, null)
        assertSame(section, interstitial.section)
        val native = NativeAd()
        val error = m_2()
        t(native, 0).a(null, error)
        assertSame(error, native.error)
        val bridge = WebViewBridgeInterface()
        val message = e2.c_2()
        t(bridge, 0).b(null, message, Uri.EMPTY, true, null)
        assertSame(message, bridge.message)
        val items = listOf(1)
        // The very same list instance comes back, not a copy.
        assertSame(items, t(items, 0).g())
        var calls = 0
        t(b_2.a_2(), 0).invoke(object : b_2 { override fun a(eventTime: b_2.a_2) { calls++ } })
        assertEquals(1, calls)
        val receiver = o_2.c_2()
        t(receiver, 0).onComplete(Tasks.forResult<Any?>("id"))
        // The task's result string ends up stored on the receiver.
        assertEquals("id", receiver.a)
        val part = j6_2()
        t(part, 0).a(true)
        assertTrue(part.enabled)
        // The number given to ff.d_2 comes back from a().
        assertEquals(3, t(ff.d_2(3), 0).a())
    }
}
