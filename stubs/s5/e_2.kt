// Stand-in for the header helper of an HTTP library's obfuscated internals (no served jar holds
// them): the charset of a response and the entry a cache would keep.
package s5

import r5.l_2

object e_2 {
    /** The charset named by Content-Type, or HTTP/1.1's default when it names none. */
    @JvmStatic
    fun b(headers: Map<String, String>?): String {
        val type = headers?.entries?.firstOrNull { it.key.equals("Content-Type", true) }?.value
        for (param in type?.split(';').orEmpty().drop(1)) {
            val (name, value) = param.split('=', limit = 2).takeIf { it.size == 2 } ?: continue
            if (name.trim().equals("charset", true)) return value.trim()
        }
        return "ISO-8859-1"
    }

    /** The response as a cache would keep it, or null when its headers forbid storing it. */
    @JvmStatic
    fun a(response: l_2): l_2? {
        val control = response.b?.entries?.firstOrNull { it.key.equals("Cache-Control", true) }?.value
        return if (control?.contains("no-store", true) == true) null else response
    }
}
