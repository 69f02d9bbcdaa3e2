/*
 * Shows the manual's questions in a RecyclerView. Each row is inflated from item_manual and
 * wrapped in a QuestionHolder that looks up its three views once. onBindViewHolder then fills
 * those views from the QuestionItem at that position.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.brareno.gaque.cippert.logic.data.QuestionItem
import pixelmons.mods.bibil.R

/**
 * The manual's list: each question with its answer and, when it has one, its image.
 */
class FaqAdapter(private val items: List<QuestionItem>) : RecyclerView.Adapter<FaqAdapter.QuestionHolder>() {

    /**
     * Keeps the looked-up views, so binding a recycled row does not search its layout again.
     */
    class QuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.textQuestion)
        val answer: TextView = view.findViewById(R.id.textAnswer)
        val image: ImageView = view.findViewById(R.id.imageAnswer)
    }

    override fun getItemCount() = items.size

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself, while the parent
     * still supplies its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_manual, parent, false))

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val item = items[position]
        holder.question.text = item.question
        holder.answer.text = item.answer
        // Image 0 means the item has none.
        if (item.image == 0) {
            // GONE rather than INVISIBLE, so the row closes up the image's space.
            holder.image.visibility = View.GONE
        } else {
            // VISIBLE is set again because the holder may come from a row whose image was hidden.
            holder.image.visibility = View.VISIBLE
            holder.image.setImageResource(item.image)
        }
    }
}
