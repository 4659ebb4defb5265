/*
 * Shows exhibitor logos from one of two lists chosen by sourceName. The exhibitors list is used
 * when sourceName equals SessionDetailBottomSheet's simple class name, and the details list
 * otherwise. getItemCount and onBindViewHolder make the same choice, so the selected list must be
 * non-null. Each bind loads the logo from the CDN together with a default image URL and attaches a
 * ClickDispatcher with mode 8.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding
import app.ui.SessionDetailBottomSheet
import app.ui.clicks.ClickDispatcher
import com.torritra.di.Store
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.utils.GlideHelper
import config.EventConfig

class SponsorsAdapter(
    val exhibitors: List<ExhibitorsItem?>?,
    activity: FragmentActivity?,
    context: FragmentActivity?,
    val sourceName: String?,
    val details: List<ExhibitorsItemDetail?>?,
    val pageName: String,
    val sessionId: String,
    val sessionName: String
) : RecyclerView.Adapter<SponsorsAdapter.SponsorViewHolder>() {
    val activity: Activity? = activity

    inner class SponsorViewHolder : RecyclerView.ViewHolder {
        var binding: ImageOnlyBinding

        constructor(binding: ImageOnlyBinding) : super(binding.root){
            this.binding = binding
        }
    }
    override fun getItemCount(): Int {
        // Only the list selected by sourceName is dereferenced, and the force unwrap throws if
        // that list is null; the other list may be null.
        return if (sourceName == SessionDetailBottomSheet::class.java.simpleName) {
            exhibitors!!.size
        } else {
            details!!.size
        }
    }

    override fun onBindViewHolder(holder: SponsorViewHolder, position: Int) {
        // Non-recyclable holders are discarded when they scroll away instead of being reused for
        // other positions.
        holder.setIsRecyclable(false)

        if (sourceName == SessionDetailBottomSheet::class.java.simpleName) {
            // A null entry leaves the image untouched, but the row still gets a click listener
            // below.
            exhibitors!![position]?.let {
                val url: String
                if (!it.profileImg.isNullOrEmpty()) {
                    url =
                        Store.cdnUrl + "exhibitor" + "/" + EventConfig.eventId + "/" + "300" + "/" + it.profileImg
                } else {
                    url = ""
                }
                val drawableDefUrl =
                    Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"

                // Any exception thrown while starting the load is caught and ignored on this
                // branch only.
                try {
                    GlideHelper.loadImage(
                        holder.binding.imageView,
                        holder.binding.imageView.context,
                        url,
                        drawableDefUrl
                    )
                } catch (e: java.lang.Exception) {

                }
            }
        } else {
            details!![position]?.let { item ->
                val imgUrl: String = if (!item.profileImg.isNullOrEmpty()) {
                    Store.cdnUrl + "exhibitor" + "/" + EventConfig.eventId + "/" + "300" + "/" + item.profileImg
                } else {
                    ""
                }
                val drawableDefUrl =
                    Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"

                GlideHelper.loadImage(
                    holder.binding.imageView,
                    holder.binding.imageView.context,
                    imgUrl,
                    drawableDefUrl
                )
            }
        }

        // The dispatcher receives mode 8, this adapter and the holder, so it can read the holder's
        // current position at click time.
        holder.itemView.setOnClickListener(
            ClickDispatcher(
                8,
                this,
                holder
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so the root's XML width and height are not applied and
        // RecyclerView supplies default layout params.
        val binding = ImageOnlyBinding.inflate(inflater)
        return SponsorViewHolder(binding)
    }
}
