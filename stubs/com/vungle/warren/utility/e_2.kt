// Stand-in for an obfuscated utility class of an ad SDK that the app's code calls by this name.
// It only hands on to the served AndroidX libraries: view lookup, rounding and navigation.
package com.vungle.warren.utility

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

class e_2 {
    companion object {
        /** The child view of [view] with this id, or null when there is none. */
        @JvmStatic
        fun <T : View> z(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

        /** Rounds to the nearest int. */
        @JvmStatic
        fun i0(value: Float): Int = Math.round(value)

        /** The navigation controller of the fragment's nav host. */
        @JvmStatic
        fun A(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
