/*
 * Lists product images with their titles in a RecyclerView, with one ImageTextViewBinding row for
 * each entry in products. Each bind sets the title, builds a CDN image URL from the product's file
 * name and loads it with Glide, then gives the row a ClickListener.
 */
package belvavia

import adapters.ClickListener
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import config.EventConfig

class ProductAdapter(
    var type: Int,
    val activity: Activity,
    sessionActivity: Activity,
    var sessionId: String,
    val products: ArrayList<ProductImagesModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextViewBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder. Any other
        // holder type would throw ClassCastException.
        val userMeetViewHolder = holder as ProductViewHolder
        userMeetViewHolder.binding?.label?.setText(products?.get(position)?.title)

        // A null or empty img_file_name skips the image load entirely.
        if (products[position].img_file_name?.isNotEmpty() == true) {

            // For file a.jpg this gives cdnUrl + "exhibitor/products/<eventId>/400/a.jpg". The 400
            // segment is fixed in the path.
            val url = Store.cdnUrl + "exhibitor/products/" + EventConfig.eventId + "/" + "400/" + products[position].img_file_name

            val imageView = userMeetViewHolder.binding?.icon
            val context = userMeetViewHolder.binding?.icon?.context

            // The load runs only when the binding still has its icon view and that view's context.
            if (context != null && imageView != null) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }

        }

        // A product opens in its detail sheet (adapters.ClickListener: an action without its own branch).
        userMeetViewHolder.itemView.setOnClickListener(ClickListener(this, position, userMeetViewHolder, 11))

    }

    /**
     * binding is asserted non-null so that its root can serve as the item view.
     */
    inner class ProductViewHolder(var binding: ImageTextViewBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot())

}
