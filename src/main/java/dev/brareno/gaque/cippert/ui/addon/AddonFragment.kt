/*
 * Shows the detail screen for one mod. The mod is found in ModLoader's loaded responses by the
 * index passed as a navigation argument. The screen fills in the name, description, premium tag
 * and an image carousel, and wires up the install button. Install progress goes through the view
 * model: setInstallStep stores a new InstallState and runs onInstallState, and an observer added
 * in onCreateView reacts to each installState change. showFilesDialog lets the user pick one file
 * and passes it back through a callback.
 */
package dev.brareno.gaque.cippert.ui.addon

import app.addon.AddonCancelListener
import app.addon.AddonFragmentArgs
import app.addon.AddonModClickListener
import app.addon.AddonViewModel
import addon.CarouselAdapter
import addon.CarouselPageTransformer
import addon.FileChooseAdapter
import app.addon.InstallState
import app.addon.InstallStateCallback
import app.addon.InstallStep
import app.ads.AdManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import databinding.ScreenModBinding

import dev.brareno.gaque.cippert.TheApp
import dev.brareno.gaque.cippert.logic.data.Files
import dev.brareno.gaque.cippert.logic.data.LoadFile
import dev.brareno.gaque.cippert.logic.data.Mod
import dev.brareno.gaque.cippert.logic.data.ModResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pixelmons.mods.bibil.R

import app.mods.loader.ModLoader
import repository.StatusNetwork

class AddonFragment : Fragment() {

    val viewModel: AddonViewModel by viewModels()
    private val args: AddonFragmentArgs by navArgs()
    /**
     * Built once per fragment instance, on the first access in onCreateView; later accesses return
     * the same views. Inflating with a null parent means the root's XML layout params are not
     * applied.
     */
    val binding: ScreenModBinding by lazy {
        val view = layoutInflater.inflate(R.layout.screen_mod, null, false)

        // The first child view that is missing fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bannerFrame = findRequired<FrameLayout>(R.id.bannerFrame)
        val buttonInstall = findRequired<Button>(R.id.buttonInstall)
        val imageButtonBack = findRequired<ImageView>(R.id.imageButtonBack)
        val imageButtonManual = findRequired<ImageView>(R.id.imageButtonManual)
        val tabLayoutIndicator = findRequired<TabLayout>(R.id.tabLayoutIndicator)
        val textModDescription = findRequired<TextView>(R.id.textModDescription)
        val textModName = findRequired<TextView>(R.id.textModName)
        val textPremiumTag = findRequired<TextView>(R.id.textPremiumTag)
        val textProgressStatus = findRequired<TextView>(R.id.textProgressStatus)
        val viewpagerImages = findRequired<ViewPager2>(R.id.viewpagerImages)
        ScreenModBinding(
            view as ConstraintLayout, bannerFrame, buttonInstall, imageButtonBack, imageButtonManual,
            tabLayoutIndicator, textModDescription, textModName, textPremiumTag, textProgressStatus,
            viewpagerImages
        )
    }

    /**
     * Every call re-enables the button before choosing a label by the step's ordinal. Ordinals 1
     * to 3 map to the second to fourth step labels, and 0 or anything above 3 falls back to the
     * first-step label. For example, ordinal 2 shows mod_step_three_btn.
     */
    fun updateInstallButton(state: InstallState) {
        binding.buttonInstall.isEnabled = true
        when (state.step.ordinal) {
            1 -> binding.buttonInstall.setText(R.string.mod_step_two_btn)
            2 -> binding.buttonInstall.setText(R.string.mod_step_three_btn)
            3 -> binding.buttonInstall.setText(R.string.mod_step_four_btn)
            else -> binding.buttonInstall.setText(R.string.mod_step_one_btn)
        }
    }

    /**
     * The state is stored before the coroutine starts. onInstallState runs in the view model's
     * scope, so it is tied to the view model's life rather than to this fragment's view.
     */
    fun setInstallStep(step: InstallStep) {
        val model = viewModel
        val state = InstallState(step)
        model.installState.value = state
        Job()
        model.viewModelScope.launch {
            model.onInstallState(state)
        }
    }

    fun showToast(s: String) {
        Toast.makeText(requireContext(), s, Toast.LENGTH_LONG).show()
    }

    fun showFilesDialog(files: Files, onFileChosen: (LoadFile) -> Unit) {
        // Stays -1 until a file is tapped, and each tap in the list overwrites it with that file's
        // index, so the last tap wins.
        var selected = -1
        val view = layoutInflater.inflate(R.layout.dialog_files, null, false)

        // The first child view that is missing fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonContinue = findRequired<AppCompatButton>(R.id.buttonContinue)
        val chooseFileRecycler = findRequired<RecyclerView>(R.id.chooseFileRecycler)
        findRequired<TextView>(R.id.textTitle)
        val root = view as ConstraintLayout

        chooseFileRecycler.adapter = FileChooseAdapter(files.loadFiles) {
            selected = it
        }
        val builder = AlertDialog.Builder(requireContext())
            .setView(root)
        val dialog: Dialog = builder.create()

        // A back press or an outside touch cancels the dialog and re-enables the install button.
        dialog.setOnCancelListener {
            binding.buttonInstall.isEnabled = true
            // and the user is told that no file was chosen
            AddonCancelListener(this).onCancel(it)
        }

        buttonContinue.setOnClickListener {
            // getOrNull yields null for -1 or any out-of-range index. In that case Continue only
            // closes the dialog without calling onFileChosen.
            val file = files.loadFiles.getOrNull(selected)
            if (file != null) onFileChosen(file)
            // dismiss does not fire the cancel listener, so the install button keeps its current
            // state here.
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AdManager.loadBanner(requireActivity(), binding.bannerFrame)
        binding.imageButtonBack.setOnClickListener { findNavController().navigateUp() }
        binding.imageButtonManual.setOnClickListener {
            findNavController().navigate(R.id.manualFragment, null, null)
        }
        val position = args.modIndex
        val response: ModResponse? = ModLoader.modResponses.value
        // A mod is used only when a response exists, its status is SUCCESS and the index is not
        // -1. An index past the end, such as 5 in a list of three, gives null and leads to the
        // error toast.
        val mod: Mod? = if (response != null && position != -1 && response.statusNetwork == StatusNetwork.SUCCESS) {
            response.data!!.getOrNull(position)
        } else {
            null
        }
        if (mod != null) {
            binding.textModName.text = mod.title.stringValue
            binding.textModDescription.text =
                HtmlCompat.fromHtml(mod.content.stringValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // A premium mod viewed by a non-premium user is tagged premium, and its install button
            // becomes a green "get premium" button. The theme-aware getColor overload exists only
            // from API 23, hence the version check.
            if(mod.premiumMod && !TheApp.isPremium) {
                binding.textPremiumTag.setText(R.string.mod_premium)
                binding.buttonInstall.apply {
                    setText(R.string.mod_get_premium_btn)
                    backgroundTintList = ColorStateList.valueOf(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            resources.getColor(R.color.green, null)
                        else resources.getColor(R.color.green)
                    )
                }
            } else {
                binding.textPremiumTag.setText(R.string.mod_free)
            }
            val allImages = mod.allImages
            binding.viewpagerImages.adapter = CarouselAdapter(allImages)
            // Keeps one neighbouring page on each side laid out, so the next image can peek in
            // beside the current one.
            binding.viewpagerImages.offscreenPageLimit = 1

            val nextItemVisibility = resources.getDimension(R.dimen.carousel_next)
            val currentItemHorizontalMargin = resources.getDimension(R.dimen.carousel_horizontal_margin)
            // Each page is shifted by the visible slice of the next item plus the current item's
            // margin. For example, 20 px plus 16 px moves pages by 36 px.
            val pageTranslationX = nextItemVisibility + currentItemHorizontalMargin

            val pageTransformer = CarouselPageTransformer(pageTranslationX)

            binding.viewpagerImages.setPageTransformer(pageTransformer)
            // The empty configuration leaves every tab without text, so the tab strip works only
            // as a dot indicator with one tab per image.
            TabLayoutMediator(binding.tabLayoutIndicator, binding.viewpagerImages) { _, _ ->
            }.attach()

            // The full install flow: the premium gate, storage permission, the ad gate, the file
            // choice, the download and the steps.
            binding.buttonInstall.setOnClickListener(AddonModClickListener(mod, this))

            // Tied to the view lifecycle, so updates stop once the view is destroyed and resume
            // for a new view.
            viewModel.installState.observe(viewLifecycleOwner, InstallStateCallback(this))
        } else {
            // With no mod, the install button gets no listener and no state observer, while the
            // back and manual buttons still work.
            showToast(getString(R.string.mod_null_error))
        }
        return binding.root
    }
}
