// Stand-in for an obfuscated name of AndroidX core's ActivityCompat, whose permission request the
// install button calls. It only hands on to ActivityCompat.requestPermissions.
package g0

import android.app.Activity
import androidx.core.app.ActivityCompat

class b_2 {
    companion object {
        /** Asks the user for [permissions]; the answer comes back tagged with [requestCode]. */
        @JvmStatic
        fun d(activity: Activity, permissions: Array<String>, requestCode: Int) =
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
