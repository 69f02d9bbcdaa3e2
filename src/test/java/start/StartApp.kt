package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import catalogue.CatalogueServer
import dev.brareno.gaque.cippert.AppDriver
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command's launcher (mvn -q test -Pstart), not a test: starts the catalogue stand-in,
 * opens the app, lets the splash run its course, then prints where the app landed and the texts
 * on screen and saves the screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        // Up before the app starts its catalogue load
        @JvmStatic
        @BeforeClass
        fun startServer() = CatalogueServer.start()
    }

    @Test
    fun start() {
        val activity = AppDriver.start()
        val nav = AppDriver.nav(activity)
        val root = activity.window.decorView
        // The splash leaves for the library, which then fills its list from the catalogue.
        AppDriver.waitFor(30) {
            nav.currentDestination?.id != pixelmons.mods.bibil.R.id.splashFragment &&
                AppDriver.texts(root).size > 4
        }
        // A moment more for the list's images to arrive.
        val imagesDue = System.currentTimeMillis() + 1500
        AppDriver.waitFor { System.currentTimeMillis() > imagesDue }
        println("Landed on: " + activity.resources.getResourceEntryName(nav.currentDestination!!.id))
        println("On screen: " + AppDriver.texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Fresco fades an arrived image in from its first drawing on: draw, let the fade run, draw.
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + file.absolutePath)
        CatalogueServer.stop()
    }
}
