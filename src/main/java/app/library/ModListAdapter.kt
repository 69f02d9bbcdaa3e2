/*
 * Supplies a RecyclerView with one row per mod. onCreateViewHolder inflates the item layout and
 * checks that the button, image and title children exist before building a binding.
 * onBindViewHolder then fills that binding from the mod at the given position. Each holder carries
 * openModCallback, and both the row click listener and the button click listener are built with
 * that holder. Premium mods get their own button label and background.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listeners.ModButtonClickListener
import com.facebook.drawee.view.SimpleDraweeView
import dev.brareno.gaque.cippert.logic.data.Mod
import itembinding.ModItemBinding
import pixelmons.mods.bibil.R

class ModListAdapter(
    private val mods: List<Mod>,
    private val openModCallback: (Int) -> Unit,
) : RecyclerView.Adapter<ModListAdapter.ModViewHolder>() {

    /**
     * Внетренний класс для обработки item
     */
    class ModViewHolder(
        val openModByIndex: (Int) -> Unit,
        val binding: ModItemBinding
    ) : RecyclerView.ViewHolder(binding.root as LinearLayout)

    /**
     * An empty mods list produces no rows.
     */
    override fun getItemCount() = mods.size

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val mod = mods[position]
        with(holder.binding) {
            (textTitle as TextView).text = mod.title.stringValue
            // An empty titleImage leaves the image view as it is.
            if (mod.titleImage.length > 0) {
                (image as SimpleDraweeView).setImageURI(mod.titleImage)
            }
            val button = buttonOpen as AppCompatButton
            // The button and the whole row both get listeners built from the bound position, so a
            // click refers to the index in mods.
            button.setOnClickListener(ModButtonClickListener(position, 1, holder))
            (root as LinearLayout).setOnClickListener(ModClickListener(holder, position))
            // Both branches set the label and background, because a recycled holder would
            // otherwise keep the previous row's look.
            if (mod.premiumMod) {
                button.setText(R.string.lib_recycler_prem_btn)
                button.setBackgroundResource(R.drawable.bg_recycler_button_premium)
            } else {
                button.setText(R.string.lib_recycler_btn)
                button.setBackgroundResource(R.drawable.bg_recycler_button)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_mod, parent, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.buttonOpen
        // The lookups are nested and update id before each step, so the first child that is
        // missing stops the chain and id names that child.
        val buttonOpen = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonOpen)
        if (buttonOpen != null) {
            id = com.applovin.sdk.R.id.image
            val image = ViewBindings.findChildViewById<SimpleDraweeView>(view, com.applovin.sdk.R.id.image)
            if (image != null) {
                id = R.id.textTitle
                val textTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textTitle)
                if (textTitle != null) {
                    return ModViewHolder(
                        openModCallback,
                        ModItemBinding(view as LinearLayout, buttonOpen, image, textTitle)
                    )
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
