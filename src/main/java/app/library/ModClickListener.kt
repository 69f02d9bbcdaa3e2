/*
 * Forwards a click on a mod row to the holder's open callback with the bound position.
 */
package app.library

import android.view.View

/**
 * Слушатель item mod
 */
class ModClickListener(
    private val holder: ModListAdapter.ModViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) = holder.openModByIndex(position)
}
