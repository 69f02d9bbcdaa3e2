/*
 * Builds the mod list URL from app string resources and queues one ModListRequest, whose outcome
 * arrives through the shared modResponses holder.
 */
package app.mods.loader

import android.util.Base64
import androidx.lifecycle.y_2
import com.android.volley.toolbox.Volley
import dev.brareno.gaque.cippert.TheApp
import dev.brareno.gaque.cippert.logic.data.ModList
import dev.brareno.gaque.cippert.logic.data.ModResponse
import pixelmons.mods.bibil.R

object ModLoader {
    @JvmField
    val modResponses = y_2<ModResponse>()

    @JvmStatic
    fun loadMods(){
        // The URL joins three parts in order: the app_url resource, decoded from URL-safe Base64
        // and passed through gh.n_2.E0 with 5, then the ids resource, then the url_sort resource.
        val url = """${gh.n_2.E0(5, String(Base64.decode(TheApp.instance.getString(R.string.app_url), Base64.URL_SAFE)))}${TheApp.instance.getString(R.string.ids)}${TheApp.instance.getString(R.string.url_sort)}"""
        // Each call creates a fresh request queue.
        val queue = Volley.newRequestQueue(TheApp.instance)
        ModListRequest<ModList>(url, ModListResponseListener(25), ModListErrorListener(17)).also {
            // Registers the request with the queue and dispatches it to the cache or network queue
            queue.add(it)
        }
    }
}
