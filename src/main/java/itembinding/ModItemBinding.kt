package itembinding

import android.view.View

/**
 * The views of one item_mod row, as ModListAdapter looks them up.
 */
class ModItemBinding(val root: View, val buttonOpen: View, val image: View, val textTitle: View)
