/*
 * Fetches a JSON mod list with a Volley GET request, parses it with Gson and posts the outcome to
 * ModLoader.modResponses. Volley calls parseNetworkResponse first to turn the raw body into a
 * ModList. It then calls deliverResponse with that list, which marks premium mods, collects image
 * URLs from each mod's HTML content, strips the tags and publishes a SUCCESS or EMPTY_OR_NULL
 * ModResponse. Network and parse errors go to the error listener passed to Request.
 */
package app.mods.loader

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dev.brareno.gaque.cippert.logic.data.Mod
import dev.brareno.gaque.cippert.logic.data.ModList
import dev.brareno.gaque.cippert.logic.data.ModResponse
import app.mods.ModPatterns
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections

class ModListRequest<T>(url: String, responseListener: ModListResponseListener, errorListener: ModListErrorListener) :
    Request<T>(Request.Method.GET, url, errorListener) {
    /**
     * Set to null and never reassigned, so getHeaders sends no extra headers.
     */
    @JvmField
    val headers: Map<String, String>? = null
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val clazz = ModList::class.java as Class<T>
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val listener: Response.Listener<T> = responseListener as Response.Listener<T>
    @JvmField
    val gson = Gson()

    override fun deliverResponse(response: T) {
        val modsResponse = response as ModList?
        val modResponse = ModLoader.modResponses

        if (modsResponse != null && !modsResponse.isEmpty()) {
            // Indices start at 0, so in a list of five mods those at 0, 2 and 4 become premium.
            for ((i, mod) in modsResponse.withIndex()) {
                // Every other mod is marked as premium
                if (i % 2 == 0) mod.setPremiumMod(true)
                val htmlText: String = mod.content.stringValue
                val urls: List<String> = try {
                    val matches = ArrayList<String>()
                    val matcher = ModPatterns.imageUrlPattern.matcher(htmlText)
                    while (matcher.find()) {
                        val url: String
                        // The link runs from the start of group 1 to the end of the whole match,
                        // so anything the pattern matches after the group stays in the link.
                        val link = htmlText.substring(matcher.start(1), matcher.end())
                        if (!link.startsWith("http://") && !link.startsWith("https://")) {
                            url = "https://$link"
                        }
                        else{
                            url = link
                        }
                        matches.add(url)
                    }
                    matches
                } catch (e: Exception) {
                    // Any failure while matching leaves this mod with no images instead of
                    // stopping delivery of the whole list.
                    emptyList()
                }
                mod.setAllImages(urls)
                // Tags are removed only after the URLs are read, because the matcher needs the
                // original HTML.
                with(mod.content) {
                    stringValue = ModPatterns.htmlTagRegex.replace(mod.content.stringValue, "")
                }
            }
            modResponse.j(ModResponse(ResponseStatus.SUCCESS, modsResponse))
        }
        else{
            modResponse.j(ModResponse(ResponseStatus.EMPTY_OR_NULL, null))
        }
    }

    override fun getHeaders(): Map<String, String> {
        return headers ?: Collections.emptyMap()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        // A null body decodes as zero bytes. Only encoding and JSON syntax failures become error
        // results; other exceptions propagate.
        return try {
            val clazzResponse = gson.fromJson(
                    String(
                            response.data ?: ByteArray(0),
                            Charset.forName(HttpHeaderParser.parseCharset(response.headers))),
                    clazz
            )

            // Cache metadata parsed from the response headers lets Volley cache the parsed result.
            Response.success(clazzResponse, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            Response.error(ParseError(e))
        }
    }
}
