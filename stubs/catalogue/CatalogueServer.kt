// Stand-in for the mod catalogue's server, on 127.0.0.1. It answers from the data file it ships
// (catalogue/mods.json): GET /mods?ids=1,2&sort=-downloads lists the mods with those ids (all when
// none are named) in the order of that field (descending with "-"), /files/<name> serves a mod's
// file and /images/<name> a solid-colour PNG; whatever the data lacks answers 404.
package catalogue

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

object CatalogueServer {
    const val PORT = 18080

    private var server: HttpServer? = null

    private val data: JsonObject by lazy {
        val stream = javaClass.getResourceAsStream("/catalogue/mods.json")!!
        stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        println("catalogue stand-in on http://127.0.0.1:$PORT/")
    }

    /** Starts listening on 127.0.0.1 at [port]; a second call while running does nothing. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it, port) } }
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange, port: Int) {
        val path = exchange.requestURI.path
        val name = path.substringAfterLast('/')
        when {
            path == "/mods" -> {
                val mods = list(query(exchange.requestURI.rawQuery)) ?: return send(exchange, 400, "text/plain", "unknown sort".toByteArray())
                // Links in the data are written against {base}: they point back at this server.
                val json = mods.toString().replace("{base}", "http://127.0.0.1:$port/")
                send(exchange, 200, "application/json; charset=utf-8", json.toByteArray())
            }
            path == "/files/$name" && data["files"].asJsonObject.has(name) ->
                send(exchange, 200, "application/octet-stream", data["files"].asJsonObject[name].asString.toByteArray())
            path == "/images/$name" && data["images"].asJsonObject.has(name) ->
                send(exchange, 200, "image/png", png(Color.decode(data["images"].asJsonObject[name].asString)))
            else -> send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            key to java.net.URLDecoder.decode(value, "UTF-8")
        }

    /** The mods the query selects, in its order; null when it sorts by a field no mod has. */
    private fun list(query: Map<String, String>): JsonArray? {
        val ids = query["ids"]?.split(',')?.map { it.trim() }?.toSet()
        var mods = data["mods"].asJsonArray.map { it.asJsonObject }.filter { ids == null || it["id"].asString in ids }
        val sort = query["sort"]
        if (sort != null) {
            val field = sort.removePrefix("-")
            if (mods.any { !it.has(field) || !it[field].isJsonPrimitive }) return null
            val order = compareBy<JsonObject> { key(it[field]) }
            mods = mods.sortedWith(if (sort.startsWith("-")) order.reversed() else order)
        }
        return JsonArray().apply { mods.forEach { add(it) } }
    }

    // Numbers compare as numbers, the rest as text.
    private fun key(value: JsonElement): Comparable<*> =
        if (value.asJsonPrimitive.isNumber) value.asDouble else value.asString

    private fun png(color: Color): ByteArray {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = color; fillRect(0, 0, 16, 16); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
