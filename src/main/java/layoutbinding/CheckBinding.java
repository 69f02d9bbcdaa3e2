/*
 * Pairs a ConstraintLayout root with the CheckBox inside it. Both are final once set, and getRoot
 * returns the root passed to the constructor.
 */
package layoutbinding;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBinding {

    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public CheckBinding(
            ConstraintLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
