package dev.brareno.gaque.cippert.ui.addon

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.addon.InstallStep
import app.ads.AdManager
import app.mods.BillingState
import app.mods.loader.ModLoader
import catalogue.CatalogueServer
import com.google.gson.Gson
import dev.brareno.gaque.cippert.AppDriver
import dev.brareno.gaque.cippert.MainActivity
import dev.brareno.gaque.cippert.TheApp
import dev.brareno.gaque.cippert.logic.data.ModList
import dev.brareno.gaque.cippert.logic.data.ModResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import pixelmons.mods.bibil.R
import repository.StatusNetwork
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AddonFragmentTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = CatalogueServer.start()

        @JvmStatic @AfterClass
        fun stopServer() = CatalogueServer.stop()
    }

    // The media store as a download uses it (Robolectric's own fake refuses the bare extension as
    // a type, and a delete that matches nothing): entries accepted, each written to a temp file
    class MediaStand : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "1")
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("media", null), ParcelFileDescriptor.parseMode(mode))
                .also { opened = it }
        companion object {
            var opened: ParcelFileDescriptor? = null
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri) = null
    }

    // Sends the headers of 1000 bytes and 10 of them, then nothing: a stalled download. Its
    // connections are held, so that no collected socket resets one
    private val held = mutableListOf<Socket>()
    private val stall = ServerSocket(0, 0, InetAddress.getByName("127.0.0.1")).also { s ->
        thread(isDaemon = true) {
            runCatching { while (true) held += s.accept().apply { getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".toByteArray()) } }
        }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var fragment: AddonFragment

    @Before
    fun setUp() {
        AdManager.adShownOnce = false
        AdManager.isAdShowing = false
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        Robolectric.buildContentProvider(MediaStand::class.java).create("media")
        // Robolectric's storage root is another folder than the one holding its Downloads: one
        // root, as on a device; FileProvider keeps the roots it read for the process
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("Download").parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        stall.close()
        TheApp.isPremium = false
    }

    // Starts the app, waits for the library and its catalogue, then opens a mod's screen; with
    // [fileUrl], the catalogue is one free mod whose file is there
    private fun open(index: Int, fileUrl: String? = null) {
        activity = AppDriver.start()
        val nav = AppDriver.nav(activity)
        AppDriver.waitFor { nav.currentDestination!!.id == R.id.libraryFragment && ModLoader.modResponses.value != null }
        if (fileUrl != null) ModLoader.modResponses.value = ModResponse(StatusNetwork.SUCCESS,
            Gson().fromJson("""[{"files":{"loadFiles":[{"url":"$fileUrl","name":"f.mcpack"}]}}]""", ModList::class.java))
        nav.navigate(R.id.singleModFragment, bundleOf("modIndex" to index))
        idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as AddonFragment
    }

    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)
    private fun button() = fragment.binding.buttonInstall
    private fun text(id: Int) = app.getString(id)

    // Taps Install, picks the first file and continues
    private fun chooseFile() {
        button().performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<RecyclerView>(R.id.chooseFileRecycler).getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.buttonContinue).performClick()
        idle()
    }

    // The end of a download, or its failure, enables the button again
    private fun awaitStep() = AppDriver.waitFor(20) { button().isEnabled }

    @Test
    fun showsTheMod() {
        open(3)
        val b = fragment.binding
        assertEquals("Dragon Mounts", b.textModName.text.toString())
        assertTrue(b.textModDescription.text.startsWith("Tame and ride dragons."))
        assertEquals(text(R.string.mod_free), b.textPremiumTag.text.toString())
        assertEquals(2, b.viewpagerImages.adapter!!.itemCount)
        assertEquals(2, b.tabLayoutIndicator.tabCount)
    }

    @Test
    fun noModToasts() {
        open(9)
        assertTrue(ShadowToast.showedToast(text(R.string.mod_null_error)))
    }

    @Test
    fun premiumModLeadsToPremium() {
        open(0)
        assertEquals(text(R.string.mod_premium), fragment.binding.textPremiumTag.text.toString())
        button().performClick()
        idle()
        assertEquals(R.id.premiumFragment, AppDriver.nav(activity).currentDestination!!.id)
    }

    @Test
    fun freeModDownloadsThenStepsThenOpensInTheGame() {
        open(3)
        chooseFile()
        awaitStep()
        // The downloaded file is closed, so all of it is written, before the next step
        assertFalse(MediaStand.opened!!.fileDescriptor.valid())
        assertEquals(text(R.string.mod_step_two_btn), button().text.toString())
        button().performClick()
        // Step two runs on its timer (about 6 s): half way the button is still off
        idle(Duration.ofSeconds(3))
        assertTrue(!button().isEnabled && fragment.binding.textProgressStatus.text.startsWith("Preparing"))
        idle(Duration.ofSeconds(4))
        assertEquals(text(R.string.mod_step_three_btn), button().text.toString())
        button().performClick()
        idle(Duration.ofSeconds(7))
        assertEquals(text(R.string.mod_step_four_btn), button().text.toString())
        button().performClick()
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.mojang.minecraftpe", view.`package`)
        assertTrue(view.data.toString().startsWith("content://pixelmons.mods.bibil.provider/"))
    }

    @Test
    fun cancellingTheFileDialogKeepsTheButton() {
        open(3)
        button().performClick()
        idle()
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        idle()
        assertTrue(button().isEnabled)
        assertTrue(ShadowToast.showedToast(text(R.string.dialog_file_error)))
    }

    @Test
    fun fileTheServerLacksEndsInError() {
        open(0, "http://127.0.0.1:${CatalogueServer.PORT}/files/missing.mcpack")
        chooseFile()
        awaitStep()
        assertEquals(InstallStep.ERROR, fragment.viewModel.installState.value!!.step)
        assertTrue(ShadowToast.showedToast(text(R.string.mod_install_error)))
        // The next tap starts over from the file choice
        assertEquals(text(R.string.mod_step_one_btn), button().text.toString())
    }

    @Test
    fun stalledDownloadEndsInErrorAfterTheWatchdogsWait() {
        open(0, "http://127.0.0.1:${stall.localPort}/f.mcpack")
        chooseFile()
        // 10 of 1000 bytes: the progress shows while the button waits
        AppDriver.waitFor { fragment.binding.textProgressStatus.text.toString() == app.getString(R.string.mod_step_one_progress, 1) }
        assertEquals(text(R.string.mod_wait), button().text.toString())
        awaitStep()
        assertEquals(InstallStep.ERROR, fragment.viewModel.installState.value!!.step)
    }

    @Test
    fun premiumUserDownloadsDirectlyWithTheOverlay() {
        // Premium as the store gives it: a completed purchase (only a test's own call completes one)
        BillingState.billingClient.completePurchase("premium_subscription")
        // Index 2 is a premium mod
        open(2)
        chooseFile()
        AppDriver.waitFor { !activity.isInstalling }
        // The overlay showed the progress and went; the file opens in the game
        assertEquals("100%", activity.binding.button.text.toString())
        assertEquals(View.GONE, activity.binding.button.visibility)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }
}
