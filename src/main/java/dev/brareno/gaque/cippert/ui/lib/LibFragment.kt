/*
 * Shows the mod library. A banner ad is loaded into the screen's frame, and the mod list is filled
 * in when ModLoader publishes a response. Every response hides the progress bar and the binding's
 * title view, then either installs a ModListAdapter over the response data or shows an error
 * toast. The openMod extension moves from this screen to the single-mod screen, passing the chosen
 * position as an argument.
 */
package dev.brareno.gaque.cippert.ui.lib

import app.ads.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import layoutbinding.RecyclerBinding
import app.library.ModListAdapter
import app.library.RatingDialogLauncher
import loader.LoadStatus
import app.mods.loader.ModLoader
import pixelmons.mods.bibil.R

class LibFragment : Fragment() {
    // Inflates the library screen and binds its required views, failing on the first missing one
    private val binding: Lazy<RecyclerBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.screen_library, null, false)
        // Set before each lookup so the thrown message names the view that was not found; textHead
        // is checked but not stored in the binding.
        var missingId = R.id.bannerFrame
        val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerFrame)
        if (frame != null) {
            missingId = R.id.libraryRecyclerGrid
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.libraryRecyclerGrid)
            if (recycler != null) {
                missingId = R.id.progressLoading
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressLoading)
                if (progressBar != null) {
                    missingId = R.id.textHead
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textHead) != null) {
                        missingId = R.id.textLoading
                        val loadingText = ViewBindings.findChildViewById<TextView>(view, R.id.textLoading)
                        if (loadingText != null) {
                            return@lazy RecyclerBinding(view as ConstraintLayout, frame, recycler, progressBar, loadingText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireActivity throws if the fragment is not attached; the activity and the banner
        // frame are passed to AdManager.
        val act = requireActivity()
        val frame  = binding.value.frame
        AdManager.loadBanner(act, frame)

        // Observing with viewLifecycleOwner stops delivery once this view is destroyed; by
        // LiveData rules a value already held is delivered right away, so a load that has already
        // finished shows at once.
        ModLoader.modResponses.observe(viewLifecycleOwner) {
            binding.value.progressBar.visibility = View.GONE
            binding.value.title.visibility = View.GONE

            when (it.statusNetwork) {
                LoadStatus.SUCCESS -> {
                    val recycler = binding.value.recyclerView
                    // On SUCCESS the data must be non-null or the !! throws; the
                    // RatingDialogLauncher is built on this fragment.
                    recycler.adapter = ModListAdapter(it.data!!, RatingDialogLauncher(this))
                }
                else -> {
                    val alertText = getString(R.string.lib_loading_error)
                    Toast.makeText(requireContext(), alertText, Toast.LENGTH_LONG).show()
                }
            }
        }

        return binding.value.root
    }

    companion object {
        /**
         * Declared in the companion, so it is called on a LibFragment receiver inside this class
         * or where the companion member is imported.
         */
        fun LibFragment.openMod(modIndex: Int) {
            // Any exception from finding the controller or navigating, such as the action not
            // existing from the current destination, becomes a short toast instead of a crash.
            try {
                val nav = findNavController()
                val bundle = Bundle().apply {
                    // The target screen receives the position under the key "modIndex".
                    putInt("modIndex", modIndex)
                }
                nav.navigate(R.id.action_libraryFragment_to_singleModFragment, bundle)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), getString(R.string.no_can_open_mod), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
