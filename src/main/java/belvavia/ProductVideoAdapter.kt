/*
 * Shows product videos as avatar-and-caption rows, one per entry in sessionVideos. Each bind sets
 * the caption text and then fills the avatar image. If the entry has a thumbnail, Glide loads it
 * from the CDN. Otherwise Glide loads a solid drawable in the theme's primary colour. Either way
 * the image view always gets a new load, so a recycled row does not keep an earlier thumbnail.
 * mode and videos expose the same state to callers, and @JvmField makes them plain fields for
 * Java.
 */
package belvavia

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarTextBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ProductVideoModel
import config.EventConfig

class ProductVideoAdapter(
    var type: Int,
    @JvmField
    val activity: Activity,
    @JvmField
    val context: Context,
    val sessionVideos: ArrayList<ProductVideoModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * mode has no storage of its own and always returns the current type, so changing type also
     * changes mode.
     */
    val mode: Int get() = type
    /**
     * videos refers to the same list object as sessionVideos, so changes made through either one
     * show in both and in getItemCount.
     */
    @JvmField
    val videos: ArrayList<ProductVideoModel> = sessionVideos

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AvatarTextBinding.inflate(LayoutInflater.from(parent.context))
        return VideoViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return sessionVideos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val userMeetViewHolder = holder as VideoViewHolder
        userMeetViewHolder.binding?.nameText?.setText(sessionVideos[position].caption)

        userMeetViewHolder.binding!!.container.setOnClickListener {
        }
        userMeetViewHolder.itemView.setOnClickListener {
        }

        // A thumb that is null or empty falls through to the colour branch.
        if (sessionVideos[position].thumb != null && !sessionVideos[position].thumb!!.isEmpty()) {

           // Unlike the product images, this path has no size segment: cdnUrl +
           // "exhibitor/thumbForVideos/<eventId>/<thumb>".
           val url = Store.cdnUrl + "exhibitor/thumbForVideos/" + EventConfig.eventId + "/" + sessionVideos[position].thumb

            val imageView = userMeetViewHolder.binding!!.avatarImage

            val context = userMeetViewHolder.binding!!.avatarImage.context
            if (context != null) {
                Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }

        } else {

            // Without a thumbnail the image shows the theme's primary colour
            val colorPrimary = android.graphics.drawable.ColorDrawable(
                HDSThemeColorHelper.getColorByKey(
                    context, context.getString(R.string.PRIMARY_COLOR)
                )
            )

            // The ColorDrawable above uses the adapter's context property, because the local
            // context is only declared on the next line. Here Glide uses the image view's own
            // context.
            val binding= userMeetViewHolder.binding!!.avatarImage
            val context=userMeetViewHolder.binding!!.avatarImage.context
            if (context != null) {
                Glide.with(context)
                    .load(colorPrimary)
                    .into(binding)
            }

        }
    }

    /**
     * binding is asserted non-null so that its root can serve as the item view.
     */
    inner class VideoViewHolder(var binding: AvatarTextBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot())

}
