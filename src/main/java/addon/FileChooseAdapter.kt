package addon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dev.brareno.gaque.cippert.logic.data.LoadFile

import pixelmons.mods.bibil.R

/**
 * The file dialog's list: each file by its name; a tap marks it and reports its index.
 */
class FileChooseAdapter(
    private val files: List<LoadFile>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<FileChooseAdapter.FileHolder>() {

    // -1 until the user taps a file
    private var selected = -1

    class FileHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
        FileHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_file, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        holder.name.text = files[position].name
        // The item's background selector marks the chosen file
        holder.name.isSelected = position == selected
        holder.name.setOnClickListener {
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelected(selected)
        }
    }

    override fun getItemCount() = files.size
}
