/*
 * Feeds a RecyclerView one page per image link: each page inflates item_carousel as a
 * SimpleDraweeView, and binding hands that view the link at its position to load.
 */
package addon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import pixelmons.mods.bibil.R

/**
 * The mod screen's image pages: one page a link, which Fresco loads.
 */
class CarouselAdapter(private val images: List<String>) :
    RecyclerView.Adapter<CarouselAdapter.PageHolder>() {

    class PageHolder(val image: SimpleDraweeView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_carousel, parent, false) as SimpleDraweeView
        )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        /**
         * A recycled holder is rebound with the new position's link, which replaces the image it
         * showed before.
         */
        holder.image.setImageURI(images[position])
    }

    override fun getItemCount() = images.size
}
