/*
 * Pairs a ConstraintLayout root with a RecyclerView. Both are fixed at construction, so getRoot
 * returns the same root instance on every call.
 */
package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public ListBinding(
            ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
