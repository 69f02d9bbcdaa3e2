/*
 * Carries the modIndex navigation argument and rebuilds it from a Bundle, where -1 means no mod
 * index was passed.
 */
package app.addon

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddonFragmentArgs(val modIndex: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddonFragmentArgs {
            bundle.classLoader = AddonFragmentArgs::class.java.classLoader
            val __modIndex : Int
            // The key is checked first because Bundle.getInt returns 0, not -1, for a missing key.
            if (bundle.containsKey("modIndex")) {
                __modIndex = bundle.getInt("modIndex")
            } else {
                __modIndex = -1
            }
            return AddonFragmentArgs(__modIndex)
        }
    }
}
