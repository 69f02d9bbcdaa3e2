// Stand-in for an obfuscated JSON reader that the app's code calls by this name; it hands on to
// Gson.
package ca

import com.google.gson.Gson
import com.google.gson.JsonParseException

class i_2 {
    private val gson = Gson()

    /** The object of [clazz] that [text] holds (null for empty text); u_2 when it is no such JSON. */
    fun <T> c(clazz: Class<T>, text: String): T? = try {
        gson.fromJson(text, clazz)
    } catch (e: JsonParseException) {
        throw u_2(e)
    }
}
