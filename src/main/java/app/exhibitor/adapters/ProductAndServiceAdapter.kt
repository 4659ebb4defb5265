/*
 * Binds product images into image-caption rows: each row shows the item's title, its HTML
 * description and a CDN thumbnail. A tap on the row sends the bound position to
 * OnProductClickListener. The delete icon hands the adapter, position, holder and code 8 to
 * ClickListener. The adapter reads productAndServiceList directly and never copies it, so the
 * caller owns that list and its size.
 */
package app.exhibitor.adapters

import adapters.ClickListener
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import config.EventConfig
import app.databinding.ImageCaptionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.theme.views.CustomThemePorterShapeImageView

class ProductAndServiceAdapter(
    @JvmField
    val productAndServiceList: ArrayList<ProductImagesModel>,
    @JvmField
    val context: Context,
    exhibitorResponse: ExhibitorResponse,
    var listener: OnProductClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ProductViewHolder(binding: ImageCaptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ImageCaptionBinding? = binding
    }

    override fun getItemCount(): Int {
        return productAndServiceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ProductViewHolder; the
        // adapter has a single view type.
        val itemProductHolder = (holder as ProductViewHolder)

        // The title is written only when it is non-null and non-empty.
        if (productAndServiceList[position].title != null && productAndServiceList[position].title!!.isNotEmpty()) {
            itemProductHolder.binding!!.bodyText.text = productAndServiceList[position].title
        }
        if (productAndServiceList[position].description != null && productAndServiceList[position].description!!.isNotEmpty()) {
            // On API 24 and later the description is parsed with FROM_HTML_MODE_LEGACY; older
            // versions use the single-argument fromHtml.
            itemProductHolder.binding!!.captionText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        productAndServiceList[position].description,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(productAndServiceList[position].description)
                }
        }
        var imgUrl: String? = ""
        if (productAndServiceList[position].img_file_name != null && productAndServiceList[position].img_file_name!!.isNotEmpty()) {
            // For example, img_file_name "a.jpg" with eventId 42 gives cdnUrl +
            // "exhibitor/products/42/400/a.jpg".
            imgUrl =
                Store.cdnUrl + "exhibitor/products/" + EventConfig.eventId + "/400/" + productAndServiceList[position].img_file_name
        }

        val porterImageView: CustomThemePorterShapeImageView? = itemProductHolder.binding!!.porterImageView
        val imageContext: Context? = itemProductHolder.binding!!.porterImageView.context
        if (imageContext != null && porterImageView != null && imgUrl != null) {
            // DiskCacheStrategy.ALL has Glide keep both the fetched source and the transformed
            // image on disk.
            Glide.with(imageContext).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(porterImageView)
        }

        itemProductHolder.binding!!.root.setOnClickListener {
            // The lambda captures the position at bind time, so the listener gets the index this
            // row was last bound with.
            listener.onItemClick(position)
        }

        // The delete icon asks first (adapters.ClickListener 8).
        itemProductHolder.binding!!.imageView.setOnClickListener(ClickListener(this, position, itemProductHolder, 8))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against the RecyclerView.
        val binding =
            ImageCaptionBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ProductViewHolder(binding)
    }

    interface OnProductClickListener {
        fun onItemClick(position: Int)
    }
}
