package app.mods.loader

import android.os.Looper
import catalogue.CatalogueServer
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import dev.brareno.gaque.cippert.logic.data.ModList
import dev.brareno.gaque.cippert.logic.data.ModResponse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.StatusNetwork

@RunWith(RobolectricTestRunner::class)
class ModLoaderTest {
    companion object {
        // Up before each test's app starts its own catalogue load
        @JvmStatic
        @BeforeClass
        fun startServer() = CatalogueServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = CatalogueServer.stop()
    }

    // The outcome the app's own start load posted; each test waits for the next one.
    private lateinit var previous: ModResponse

    @Before
    fun awaitStartLoad() {
        previous = awaitResponse(ModLoader.modResponses.value)
    }

    // Runs the main looper until a load posts an outcome other than [before] (at most 10 s).
    private fun awaitResponse(before: ModResponse?): ModResponse {
        val end = System.currentTimeMillis() + 10_000
        while (ModLoader.modResponses.value === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return ModLoader.modResponses.value!!
    }

    // Runs a request through a queue whose network answers with this body: parsed on the queue's
    // worker, delivered on the main thread.
    private fun deliver(json: String): ModList? {
        val body = NetworkResponse(json.toByteArray(), mapOf("Content-Type" to "application/json; charset=utf-8"))
        val queue = RequestQueue(NoCache(), Network { body }).apply { start() }
        try {
            queue.add(ModListRequest<ModList?>("http://127.0.0.1/", ModListResponseListener(25), ModListErrorListener(17)))
            return awaitResponse(previous).data
        } finally {
            queue.stop()
        }
    }

    @Test
    fun loadsTheModsTheServerServes() {
        ModLoader.loadMods()
        val response = awaitResponse(previous)
        assertEquals(StatusNetwork.SUCCESS, response.statusNetwork)
        val mods = response.data!!
        // ids 1, 2, 3, 4 and 6, most downloaded first
        assertEquals(listOf("Shaders Lite", "Pixel Furniture", "More Ores", "Dragon Mounts", "Sky Islands"), mods.map { it.title.stringValue })
        assertEquals(listOf(true, false, true, false, true), mods.map { it.premiumMod })
        val images = "http://127.0.0.1:${CatalogueServer.PORT}/images/"
        assertEquals(listOf(images + "dragons-1.png", images + "dragons-2.png"), mods[3].allImages)
        assertEquals(listOf(images + "furniture-1.png"), mods[1].allImages)
        assertEquals("Tame and ride dragons.\n\nFeed them fish to grow them.\n", mods[3].content.stringValue)
    }

    @Test
    fun linksWithoutSchemeGetHttps() {
        val mods = deliver("""[{"content": {"stringValue": "<img src=\"cdn.test/a.png\"><IMG alt=x src='//cdn.test/b.png'/><img src=\"http://cdn.test/c.png\">"}}]""")
        assertEquals(listOf("https://cdn.test/a.png", "https://cdn.test/b.png", "http://cdn.test/c.png"), mods!![0].allImages)
    }

    @Test
    fun emptyListIsEmptyOrNull() {
        deliver("[]")
        assertEquals(StatusNetwork.EMPTY_OR_NULL, ModLoader.modResponses.value!!.statusNetwork)
    }

    @Test
    fun failingServerIsError() {
        // No server listens: the connection is refused.
        CatalogueServer.stop()
        try {
            ModLoader.loadMods()
            assertEquals(StatusNetwork.ERROR, awaitResponse(previous).statusNetwork)
        } finally {
            CatalogueServer.start()
        }
    }
}
