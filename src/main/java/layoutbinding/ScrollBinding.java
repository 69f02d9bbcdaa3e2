/*
 * Holds a layout rooted in a ScrollView with a button, an image and a text view. Unlike the
 * ConstraintLayout bindings, the root is returned by getScrollView, typed as ScrollView.
 */
package layoutbinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ScrollBinding {

    public final ScrollView rootView;

    public final AppCompatButton button;

    public final ImageView image;

    public final TextView text;

    public ScrollBinding(
            ScrollView rootView, AppCompatButton button, ImageView image,
            TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.text = text;
    }

    public ScrollView getScrollView() {
        return rootView;
    }
}
