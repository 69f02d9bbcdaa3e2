// Stand-in for an obfuscated listener class that the app's code creates with a number naming its
// caller: the response listener. Code 25 is the catalogue load, whose request posts its result
// itself on delivery, so arrival is only logged here.
package kf

import android.util.Log
import com.android.volley.Response

class n7_2(private val code: Int) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        Log.d("n7_2", "response for $code")
    }
}
