/*
 * Holds the views of a detail screen under a ConstraintLayout root: a banner frame, an install
 * button, two image buttons, a tab indicator, four text views and an image pager. The constructor
 * takes generically named parameters and assigns each one by position to a field with a specific
 * name. Callers must therefore follow the argument order, not the parameter names.
 */
package layoutbinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout bannerFrame;

    public final Button buttonInstall;

    public final ImageView imageButtonBack;

    public final ImageView imageButtonManual;

    public final TabLayout tabLayoutIndicator;

    public final TextView textModDescription;

    public final TextView textModName;

    public final TextView textPremiumTag;

    public final TextView textProgressStatus;

    public final ViewPager2 viewpagerImages;

    public TabBinding(
            ConstraintLayout rootView, FrameLayout frame, Button button,
            ImageView imageLeft, ImageView imageRight,
            TabLayout tabLayout, TextView title,
            TextView subtitle, TextView description, TextView caption,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.bannerFrame = frame;
        this.buttonInstall = button;
        // imageLeft is stored as the back button and imageRight as the manual button.
        this.imageButtonBack = imageLeft;
        this.imageButtonManual = imageRight;
        this.tabLayoutIndicator = tabLayout;
        // The four TextViews map by position. title becomes textModDescription, subtitle becomes
        // textModName, description becomes textPremiumTag and caption becomes textProgressStatus.
        this.textModDescription = title;
        this.textModName = subtitle;
        this.textPremiumTag = description;
        this.textProgressStatus = caption;
        this.viewpagerImages = pager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
