/*
 * Shows one banner image per item in a RecyclerView. onCreateViewHolder inflates the image layout
 * without attaching it to the parent and wraps it in a holder. onBindViewHolder then builds a CDN
 * URL for the item at that position and loads it into that holder's image view through Glide. The
 * mutable item list is the adapter's only data source, so the item count always tracks its size.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.models.eventbanner.EventBannerItem
import config.EventConfig
import app.databinding.ImageLinearBinding as LayoutReceptionEventbannerBinding
class EventBannerAdapter(
    activity: FragmentActivity?,
    val context : Context,
    val eventBanners: MutableList<EventBannerItem?>,
    var index: Int?
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val activity: Activity? = activity

    override fun getItemCount(): Int {
        return eventBanners.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val viewHolder = holder as EventBannerViewHolder
        // A null entry at this position throws a NullPointerException through the non-null
        // assertion.
        val eventBanner = eventBanners[position]!!
        // Plain string concatenation adds no separator, so Store.cdnUrl must already end with a
        // slash for a well-formed path.
        val url = Store.cdnUrl + "banner/community_banner/" + EventConfig.eventId + "/" + 1036 + "/" +eventBanner.imgFileName
        val imageView = viewHolder.binding!!.imageView
        val imageContext = imageView.context
        // Glide is called only when the view has a context, so a null context leaves the image
        // unloaded.
        if (imageContext != null) {
            // DiskCacheStrategy.ALL caches both the source and the transformed image, so a rebind
            // after scrolling can skip the network.
            Glide.with(imageContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }
        viewHolder.binding!!.imageView.setOnClickListener {

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = LayoutReceptionEventbannerBinding.inflate(inflater,parent,false)
        return EventBannerViewHolder(viewBinding)
    }

    /**
     * As an inner class, each holder keeps a reference to its enclosing adapter.
     */
    inner class EventBannerViewHolder(binding : LayoutReceptionEventbannerBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * The binding is kept nullable, so onBindViewHolder reaches it through non-null
         * assertions.
         */
        var binding: LayoutReceptionEventbannerBinding? = binding
    }

    companion object{
        val VIEW_TYPE = 0
    }
}
