/*
 * Shows a list of GalleryPicture entries in three cell styles. The cell at position 0 shows
 * topLayout, the last cell shows middleLayout, and every cell between shows bottomLayout with the
 * picture's path loaded into roundedImage by Glide. Each bind attaches click handlers built from
 * ClickDispatcher and ClickDispatcher2, with numeric codes and this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.EmptyCallback
import androidx.databinding.DataBindingUtil
import app.databinding.ImageCardBinding2
import com.bumptech.glide.Glide
import com.torritra.geckocon24.R
import com.torritra.models.GalleryPicture

class GalleryAdapter(
    var context: Context,
   var pictures: ArrayList<GalleryPicture>,
   listener: EmptyCallback,
    var enabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws for any holder not created by onCreateViewHolder.
        val galleryViewHolder = (holder as GalleryViewHolder)
        // Guards pictures[position]. RecyclerView binds only positions below getItemCount, so an
        // empty list produces no binds at all.
        if (pictures.isNotEmpty()) {
            val picture = pictures[position]
            /**
             *  show the layout that fits the item's position
             * */
            if (position == 0) {
                galleryViewHolder.binding.bottomLayout.visibility = View.GONE
                galleryViewHolder.binding.middleLayout.visibility = View.GONE
                galleryViewHolder.binding.topLayout.visibility = View.VISIBLE
            } else if (position == (pictures.size - 1)) {
                galleryViewHolder.binding.topLayout.visibility = View.GONE
                galleryViewHolder.binding.bottomLayout.visibility = View.GONE
                galleryViewHolder.binding.middleLayout.visibility = View.VISIBLE
                galleryViewHolder.binding.cardImage.visibility = View.VISIBLE
            } else {
                galleryViewHolder.binding.topLayout.visibility = View.GONE
                galleryViewHolder.binding.middleLayout.visibility = View.GONE
                galleryViewHolder.binding.bottomLayout.visibility = View.VISIBLE
                galleryViewHolder.binding.roundedImage.visibility =
                    View.VISIBLE
                val roundedImage = galleryViewHolder.binding.roundedImage
                val context: Context? = roundedImage.getContext()
                val url: String? = picture.path
                // Glide loads only when both the view's context and the path are non-null.
                if (context != null && url!=null) {
                    Glide.with(context)
                        .load(url)
                        .into(roundedImage)
                }
            }

            // A picture hands its path to the screen, the first cell opens the camera and the last
            // the device's gallery.
            galleryViewHolder.binding.roundedImage.setOnClickListener(app.clicks.ClickDispatcher(9, picture, this))

            // Listeners are set on every bind and replace those left from the previous item in a
            // reused holder.
            galleryViewHolder.binding.topLayout.setOnClickListener(app.click.ClickDispatcher(5, this))
            galleryViewHolder.binding.middleLayout.setOnClickListener(app.click.ClickDispatcher2(12, this))
        }
    }

    /**
     * Inflates against the parent without attaching to it, so the row receives layout params
     * matching the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImageCardBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.add_image_row_item, parent,
            false
        )
        return GalleryViewHolder(binding)
    }

    class GalleryViewHolder(val binding: ImageCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    init {
        ArrayList<GalleryPicture>()
    }

}
