package app.listeners

import android.view.View
import app.library.ModListAdapter

/**
 * The open button of a list row: opens the mod at the position the row was bound at.
 */
class ModButtonClickListener(
    private val position: Int,
    private val kind: Int,
    private val holder: ModListAdapter.ModViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) = holder.openModByIndex(position)
}
