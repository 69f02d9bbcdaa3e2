/*
 * Exposes the RatingBar of a layout whose constructor also receives a root and two buttons. Only
 * the bar can be reached through this object.
 */
package layoutbinding;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RatingBinding {

    public final RatingBar ratingBar;

    public RatingBinding(
            ConstraintLayout rootView, AppCompatButton button,
            AppCompatButton secondButton, RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }
}
