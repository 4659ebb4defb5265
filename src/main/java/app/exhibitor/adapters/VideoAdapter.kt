/*
 * Shows product videos as shaped-image cards, each with a caption, a type label and a CDN
 * thumbnail. Taps on the container or the root send the bound position to OnVideoClickListener.
 * The delete icon opens a confirm dialog, and its VideoClickAction passes approval to that same
 * listener. setData swaps in a new list and rebinds every row; list reads whichever list is
 * current.
 */
package app.exhibitor.adapters

import android.content.Context
import app.util2.AppHelper
import com.torritra.geckocon24.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import config.EventConfig
import app.databinding.ShapedImageBinding
import app.weldetec.WeldeTecProductVideosFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.theme.views.CustomThemePorterShapeImageView

class VideoAdapter(
    @JvmField
    var productVideoList: ArrayList<ProductVideoModel>,
    @JvmField
    val context: Context,
    exhibitorResponse: ExhibitorResponse,
    fragment: WeldeTecProductVideosFragment,
    var listener: OnVideoClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The getter reads the field on each access, so it follows the replacements made by setData.
     */
    val list: ArrayList<ProductVideoModel> get() = productVideoList
    /**
     * The reference is stored, not copied. notifyDataSetChanged rebinds every row, so listeners
     * captured with old positions are replaced.
     */
    fun setData(videos: ArrayList<ProductVideoModel>) { productVideoList = videos; notifyDataSetChanged() }

    inner class VideoViewHolder(binding: ShapedImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ShapedImageBinding? = binding
    }

    override fun getItemCount(): Int {
        return productVideoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds VideoViewHolder.
        val itemProductHolder = (holder as VideoViewHolder)

        // Both the container here and the root below report the same position to the listener.
        itemProductHolder.binding!!.container.setOnClickListener {
            listener.onItemClick(position)

        }
        // The item's caption goes into the body view, and its type into the caption view just
        // below.
        if (productVideoList[position].caption != null && productVideoList[position].caption!!.isNotEmpty()) {
            itemProductHolder.binding!!.body.text = productVideoList[position].caption
        }
        if (productVideoList[position].type != null && productVideoList[position].type!!.isNotEmpty()) {
            itemProductHolder.binding?.caption?.text = productVideoList[position].type
        }

        var imgUrl: String? = ""
        if (productVideoList[position].thumb != null && productVideoList[position].thumb!!.isNotEmpty()) {
            // For example, thumb "t.png" with eventId 42 gives cdnUrl +
            // "exhibitor/thumbForVideos/42/t.png". Unlike the product images, this path has no
            // size segment.
            imgUrl =
                Store.cdnUrl + "exhibitor/thumbForVideos/" + EventConfig.eventId + "/" + productVideoList[position].thumb
        }
        val shapedImage: CustomThemePorterShapeImageView? = itemProductHolder.binding!!.shapedImage
        val imageContext: Context? = itemProductHolder.binding!!.shapedImage.context
        if (imageContext != null && shapedImage != null && imgUrl != null) {
            // DiskCacheStrategy.ALL keeps both the source and the transformed thumbnail in Glide's
            // disk cache.
            Glide.with(imageContext).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(shapedImage)
        }


        itemProductHolder.binding!!.root.setOnClickListener {
            listener.onItemClick(position)
        }

        // The delete icon asks first; approval goes to the listener as a click on the video.
        itemProductHolder.binding!!.image.setOnClickListener {
            // The dialog takes its title, sub-heading, DELETE button and CANCEL button from string
            // resources. Only the positive answer reaches VideoClickAction.onDismiss2.
            AppHelper.showConfirmDialog(
                context,
                context.getString(R.string.DELETE_CONFIRMATION),
                context.getString(R.string.SUB_HEADING_DELETE_CONFIRMATION),
                context.getString(R.string.DELETE),
                context.getString(R.string.CANCEL),
                VideoClickAction(position, this)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // A null parent means the root's layout_* attributes are not resolved against the
        // RecyclerView at inflate time.
        val binding =
            ShapedImageBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return VideoViewHolder(binding)
    }

    interface OnVideoClickListener {
        /**
         * The same callback receives plain taps and approved deletions, and in both cases it gets
         * the bound position.
         */
        fun onItemClick(position: Int)
    }
}
