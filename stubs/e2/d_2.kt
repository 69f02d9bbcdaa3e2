// Stand-in for an obfuscated class of a web-view library bundled with the app (no served jar holds
// it), of which the callers use only a_2: the listener of messages that a page's script posts.
package e2

import android.net.Uri
import android.webkit.WebView
import f2.f_2

class d_2 {
    fun interface a_2 {
        /** A message from the page at uri (flag: from its main frame), with the way to reply. */
        fun b(view: WebView?, callback: c_2?, uri: Uri?, flag: Boolean, handler: f_2?)
    }
}
