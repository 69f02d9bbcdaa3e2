package app.mods.loader

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import dev.brareno.gaque.cippert.logic.data.ModResponse
import repository.StatusNetwork

/**
 * The error listener, made with a number naming its caller. Code 17 is the catalogue load, whose
 * failure posts ERROR.
 */
class ModListErrorListener(private val code: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Log.w("ModListErrorListener", "error for $code", error)
        if (code == 17) ModLoader.modResponses.j(ModResponse(StatusNetwork.ERROR, null))
    }
}
