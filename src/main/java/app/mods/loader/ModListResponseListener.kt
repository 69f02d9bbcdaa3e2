package app.mods.loader

import android.util.Log
import com.android.volley.Response

/**
 * The response listener, made with a number naming its caller. Code 25 is the catalogue load,
 * whose request posts its result itself on delivery, so arrival is only logged here.
 */
class ModListResponseListener(private val code: Int) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        Log.d("ModListResponseListener", "response for $code")
    }
}
