/*
 * Shows a loading screen, then moves on to the filters screen exactly once. That move can be
 * started either by the app-open ad load callback or by a fallback timer. Both paths go through
 * navigateOnce, whose atomic flag lets only the first caller through. The navigation itself runs
 * inside the ad's show callback.
 */
package dev.brareno.gaque.cippert.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import layoutbinding.RootBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pixelmons.mods.bibil.R
import java.util.concurrent.atomic.AtomicBoolean

class SplashFragment : Fragment() {
    /**
     * Built on first use with no parent. The throw names the first of the two required views that
     * is missing.
     */
    private val binding: RootBinding by lazy {
        val view = layoutInflater.inflate(R.layout.screen_splash, null, false)
        // id of the first required view that is missing, used in the error message
        var id = R.id.progressSplash
        if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressSplash) != null) {
            id = R.id.textSplashLoading
            if (ViewBindings.findChildViewById<TextView>(view, R.id.textSplashLoading) != null) {
                return@lazy RootBinding(view as ConstraintLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Shared by the ad callback and the timer coroutine, so a compare-and-set decides which one
     * navigates.
     */
    private val navigated = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the global ad-showing flag each time this fragment is created.
        AdManager.isAdShowing = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AdManager.loadAppOpenAd(requireActivity()) {
            navigateOnce()
        }

        // через 5,5 секунды в состоянии RESUMED переходим дальше, если переход ещё не выполнен
        lifecycleScope.launch {
            // The block is paused whenever the lifecycle drops below RESUMED, so the timer
            // effectively only counts while the screen is in front.
            lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                delay(5500)
                // Skips a hidden fragment and returns early if the ad callback already navigated.
                if (isVisible && !navigated.get()) {
                    navigateOnce()
                }
            }
        }
        return binding.root
    }

    private fun navigateOnce() {
        // Only the first caller flips false to true, and any later call returns without showing a
        // second ad.
        if (!navigated.compareAndSet(false, true)) return
        AdManager.showAppOpenAd(requireActivity()){
            findNavController().navigate(R.id.filtersFragment)
        }
    }

}
