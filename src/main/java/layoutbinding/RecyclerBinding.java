/*
 * Holds the views of a list screen: a ConstraintLayout root, a frame, a RecyclerView, a
 * ProgressBar and a title. All are final and set from the constructor, and getRoot returns the
 * root.
 */
package layoutbinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final TextView title;

    public RecyclerBinding(
            ConstraintLayout rootView, FrameLayout frame,
            RecyclerView recyclerView, ProgressBar progressBar,
            TextView title) {
        // Arguments are assigned one to one in declaration order, so callers must pass them in
        // that order.
        this.rootView = rootView;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
