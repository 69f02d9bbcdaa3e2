// Stand-in for a layout SDK's obfuscated root view: a frame layout whose dataTag names the data
// it shows, the key PatchApplier hands to the patch cache.
package ud

import android.content.Context
import android.widget.FrameLayout

import stringkey.AdString

open class j(context: Context) : FrameLayout(context) {
    /** The tag of the data this view shows; empty until the data is set. */
    var dataTag: AdString = AdString.EMPTY
}
