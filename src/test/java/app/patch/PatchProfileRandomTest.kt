/*
 * Each test builds its own objects: a PatchApplier over a fresh PatchCache, writers over the app's
 * assets whose callback records into calls, and a ThreadRandomProvider. The API-level test changes
 * Build.VERSION.SDK_INT by reflection and restores it in finally, so later tests see the sandbox's
 * own level.
 */
package app.patch

import android.os.Build
import app.random.ThreadRandomProvider
import androidx.profileinstaller.b_2
import androidx.profileinstaller.c_2
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import profile.ProfileVersionMagic
import stringkey.AdString
import java.io.File
import java.io.Serializable

/**
 * The patch cache behind PatchApplier, the profile writer and thread random numbers (kotlin.random
 * looks up Android's Build class, which only the Robolectric sandbox gives).
 */
@RunWith(RobolectricTestRunner::class)
class PatchProfileRandomTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun secondPatchForRegisteredTagIsRefused() {
        val applier = PatchApplier(PatchCache(), kg.a_2 { ud.h_2() })
        val card = ud.j(context).apply { dataTag = AdString("card") }
        applier.applyPatch(card, "first")
        applier.applyPatch(ud.j(context).apply { dataTag = AdString("list") }, "first")
        // The card and list tags each accept a first patch, but a second patch for the card tag
        // throws NullPointerException.
        assertThrows(NullPointerException::class.java) { applier.applyPatch(card, "second") }
    }

    /**
     * Records callback calls in order; the missing-asset test expects none.
     */
    private val calls = mutableListOf<String>()
    private val callback = object : c_2.c_3 {
        override fun a() { calls += "compressed" }
        override fun b(code: Int, data: Serializable?) { calls += "result $code" }
    }

    private fun writer() = b_2(context.assets, Runnable::run, callback, "baseline.prof", File("cur.prof"))

    @Test
    fun profileMagicFollowsApiLevel() {
        // Outside API 24..33, as here on 35, no profile is written.
        assertNull(writer().c)
        val sdk = Build.VERSION.SDK_INT
        try {
            // SDK_INT is static final, so it is changed through reflection.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
            // API 29 has no bytes of its own and takes the API_28 ones.
            assertArrayEquals(ProfileVersionMagic.API_28, writer().c)
        } finally {
            // Restored even if the assertion fails, so later tests run at the sandbox's level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun missingAssetGivesNull() {
        assertNull(writer().a(context.assets, "missing.prof"))
        // A missing asset brings neither a compressed call nor a result call.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun threadRandomDrawsWithinBounds() {
        val random = ThreadRandomProvider()
        // The upper bound is excluded, so all 200 draws must fall within 5..9.
        val drawn = List(200) { random.nextInt(5, 10) }
        assertTrue(drawn.all { it in 5..9 })
        // More than one distinct value shows the draws are not a constant.
        assertTrue(drawn.toSet().size > 1)
        // Likewise, nextLong(0, 3) may give only 0, 1 or 2.
        assertTrue(List(50) { random.nextLong(0L, 3L) }.all { it in 0L..2L })
    }
}
