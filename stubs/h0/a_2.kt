// Stand-in for an obfuscated name of AndroidX core's ContextCompat, whose permission check the
// install button calls. It only hands on to ContextCompat.checkSelfPermission.
package h0

import android.content.Context
import androidx.core.content.ContextCompat

class a_2 {
    companion object {
        /** PERMISSION_GRANTED (0) when the app holds [permission], else PERMISSION_DENIED. */
        @JvmStatic
        fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
    }
}
