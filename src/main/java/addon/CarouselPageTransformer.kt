package addon

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls each page towards the current one by [translationX] pixels per page of distance, so the
 * neighbours' edges show beside it.
 */
class CarouselPageTransformer(private val translationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // position is 0 for the current page, -1 and 1 for its neighbours.
        page.translationX = -translationX * position
    }
}
