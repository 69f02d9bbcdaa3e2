/*
 * Builds the FAQ screen. Each string in the questions array is paired by position with an answer
 * and one of three drawable images. The resulting QuestionItem list is handed to FaqAdapter on the
 * screen's RecyclerView. The view is inflated once by the lazy binding, and its root is returned
 * from onCreateView.
 */
package dev.brareno.gaque.cippert.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dev.brareno.gaque.cippert.logic.data.QuestionItem
import faq.FaqAdapter
import layoutbinding.ListBinding
import pixelmons.mods.bibil.R

class FaqFragment: Fragment() {
    // Inflates the manual screen and binds its required views, failing on the first missing one
    private val binding: Lazy<ListBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.screen_manual, null, false)
        // Set before each lookup so the error message carries the resource name of the view whose
        // lookup failed.
        var missingId = R.id.manualHelpRecycler
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.manualHelpRecycler)
        if (recycler != null) {
            missingId = R.id.textHead
            if (ViewBindings.findChildViewById<TextView>(view, R.id.textHead) != null) {
                // textHead only has to exist; the binding keeps just the root and the recycler.
                return@lazy ListBinding(view as ConstraintLayout, recycler)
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
        val recycler = binding.value.recyclerView

        val imgRes = listOf(R.drawable.faq_1, R.drawable.faq_2, R.drawable.faq_3)

        val questions = resources.getStringArray(R.array.manual_questions_array)
        val answers = resources.getStringArray(R.array.manual_answers_array)

        val list = mutableListOf<QuestionItem>()
        for ((index, question) in questions.withIndex()) {
            // Pairing is by index with fallbacks: with five questions, questions four and five get
            // image 0 because only three drawables exist, and a question with no matching answer
            // gets an empty string.
            val img = if (index >= 0 && index <= imgRes.size - 1) imgRes[index] else 0
            val answer = if (index >= 0 && index <= answers.size - 1) answers[index] else ""
            list.add(QuestionItem(img, answer, question))
        }

        recycler.adapter = FaqAdapter(list)

        return binding.value.root
    }
}
