package layoutbinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Final references to the views of one view tree; each is set once in the constructor and never
 * reassigned.
 */
public final class TabBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public final Button button;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final TabLayout tabLayout;

    public final TextView title;

    public final TextView subtitle;

    public final TextView description;

    public final TextView caption;

    public final ViewPager2 pager;

    /**
     * No argument is checked for null; two ImageViews and four TextViews are stored in the order
     * given.
     */
    public TabBinding(
            ConstraintLayout rootView, FrameLayout frame, Button button,
            ImageView imageLeft, ImageView imageRight,
            TabLayout tabLayout, TextView title,
            TextView subtitle, TextView description, TextView caption,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.frame = frame;
        this.button = button;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.tabLayout = tabLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.pager = pager;
    }
}
