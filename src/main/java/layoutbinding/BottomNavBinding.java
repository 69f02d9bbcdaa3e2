/*
 * Holds the views of a layout with a bottom navigation bar, a button, two frame containers and a
 * title text. Each view is taken from the constructor into a final field, so the binding always
 * refers to the views it was built with.
 */
package layoutbinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding {

    public final BottomNavigationView bottomNavigation;

    public final AppCompatButton button;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    public final TextView title;

    public BottomNavBinding(
            ConstraintLayout rootView, BottomNavigationView bottomNavigation,
            AppCompatButton button, FrameLayout firstFrame,
            FrameLayout secondFrame, TextView title) {
        this.bottomNavigation = bottomNavigation;
        this.button = button;
        // The two frames share a type and are told apart only by argument order, so swapping those
        // arguments swaps the fields with no compile error.
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.title = title;
    }
}
