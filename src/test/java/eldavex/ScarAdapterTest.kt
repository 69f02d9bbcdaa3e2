/*
 * Loads one interstitial and one rewarded placement through ScarAdapter under Robolectric and
 * checks what the adapter records. MobileAds.testFill chooses between a filled and an unfilled
 * answer, and it is reset after each test so that no-fill is the default. With fill, the adapter's
 * map must stay empty until the looper has run the answers, then hold one loader per placement id.
 * Without fill, the map stays empty and the interstitial handler gets the no-fill error.
 */
package eldavex

import android.os.Looper
import com.google.android.gms.ads.MobileAds
import com.unity3d.scar.adapter.common.c_2
import com.unity3d.scar.adapter.common.i_2
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
import config.AdConfig
import loaders.RewardedScarAdLoader
import loaders.ScarAdLoader
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScarAdapterTest {
    private val adapter = ScarAdapter(object : c_2<i_2> {}, "zone")
    private val inter = ScarInterstitialAdHandler()
    private val rewarded = ScarRewardedAdHandler()

    private fun loadBoth() {
        val context = RuntimeEnvironment.getApplication()
        adapter.a(context, AdConfig("inter", "bid1"), inter)
        adapter.b(context, AdConfig("rew", "bid2"), rewarded)
    }

    @After
    fun noFill() {
        MobileAds.testFill = false
    }

    @Test
    fun loadsBothAndRecordsLoadersOnceLoaded() {
        MobileAds.testFill = true
        loadBoth()
        val looper = shadowOf(Looper.getMainLooper())
        // Each single task sends one request without running its answer yet. The empty map that
        // follows shows that loaders are recorded only once loaded.
        looper.runOneTask()
        looper.runOneTask()
        // Both requests are out, neither answered yet
        assertTrue(adapter.b.isEmpty())
        looper.idle()
        assertTrue(adapter.b["inter"] is ScarAdLoader)
        assertTrue(adapter.b["rew"] is RewardedScarAdLoader)
        assertTrue(inter.loaded && rewarded.loaded)
    }

    @Test
    fun noFillLeavesMapEmptyAndTellsHandler() {
        loadBoth()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.b.isEmpty())
        assertEquals("3: No fill.", inter.loadError)
        assertFalse(rewarded.loaded)
    }
}
