/*
 * Wraps a single ConstraintLayout without exposing any child views; getRoot returns it as given.
 */
package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {

    public final ConstraintLayout rootView;

    public RootBinding(
            ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
