/*
 * Shows the settings screen with a checkbox. The layout is inflated and checked once on first
 * access to binding; onCreateView then wires the checkbox and returns the root.
 */
package dev.brareno.gaque.cippert.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import layoutbinding.CheckBinding
import androidx.viewbinding.ViewBindings
import pixelmons.mods.bibil.R

class SettingFragment : Fragment() {

    /**
     * Inflates with no parent, so the layout is built once per fragment instance and the same root
     * is returned on every later onCreateView.
     */
    private val binding: CheckBinding by lazy {
        val view = layoutInflater.inflate(R.layout.screen_settings, null, false)
        // id of the first required view that is missing, used in the error message
        var id = R.id.checkUseLastMods
        // The checks run in order (checkbox, image, header), and the first missing one stops the
        // chain. Only the checkbox is kept in the binding, while the other two are just required
        // to exist.
        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkUseLastMods)
        if (checkBox != null) {
            id = R.id.imageView
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
                id = R.id.textHeader
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textHeader) != null) {
                    return@lazy CheckBinding(view as ConstraintLayout, checkBox)
                }
            }
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
        }
        return binding.root
    }
}
