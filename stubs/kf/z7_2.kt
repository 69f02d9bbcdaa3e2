// Stand-in for an obfuscated listener class that the app's code creates with a number naming its
// caller: the error listener. Code 17 is the catalogue load, whose failure posts ERROR.
package kf

import android.util.Log
import app.mods.loader.ModLoader
import com.android.volley.Response
import com.android.volley.VolleyError
import dev.brareno.gaque.cippert.logic.data.ModResponse
import repository.StatusNetwork

class z7_2(private val code: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Log.w("z7_2", "error for $code", error)
        if (code == 17) ModLoader.modResponses.j(ModResponse(StatusNetwork.ERROR, null))
    }
}
