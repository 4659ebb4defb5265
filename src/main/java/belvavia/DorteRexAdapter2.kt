/*
 * Binds a flat list of exhibitors into avatar rows: name, category, a Glide-loaded picture and a
 * click handler per row. Each bind reads the item at the position straight from dorteRexList, so
 * the list must stay in step with getItemCount. ExhibitorSectionAdapter builds one of these for
 * each non-empty section.
 */
package belvavia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemClickListener
import app.databinding.ItemAvatarBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.database.AppUtils
import com.torritra.di.Store
import com.torritra.models.dorteRex.ExhibitorsItem
import config.EventConfig

class DorteRexAdapter2 constructor(
    val context: Context,
    var dorteRexList: ArrayList<ExhibitorsItem>

) : RecyclerView.Adapter<DorteRexAdapter2.ViewHolder>() {
    override fun getItemCount(): Int {
        return dorteRexList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {

            // The text is only written when present; otherwise the view keeps whatever text it
            // already had.
            if (dorteRexList[position].name != null && dorteRexList[position].name!!.isNotEmpty()) {
                rvTvMessageSend.text = dorteRexList[position].name
            }

            if (dorteRexList[position].category != null && dorteRexList[position].category!!.isNotEmpty()) {
                rvMessageTime.text = dorteRexList[position].category
            }
            if (dorteRexList[position].profileImg != null && dorteRexList[position].profileImg!!.isNotEmpty()) {
                // For example, profileImg a.png and eventId 42 give cdnUrl followed by
                // exhibitor/42/300/a.png.
                val url = Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + dorteRexList[position].profileImg
                Glide.with(rvImageSend.context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(rvImageSend)
            } else {
                // Fallback default picture URL; it is null-checked below, and when null nothing is
                // loaded into the image view.
                val url = AppUtils.appendTwo(
                    StringBuilder(),
                    Store.cdnUrl,
                    "comm_v2/images/profile/exhibitor_default.png"
                )
                if (url != null) {
                    Glide.with(rvImageSend.context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(rvImageSend)
                }

            }

            // The position is captured at bind time and passed with the holder and this adapter to
            // ItemClickListener.
            rvLinearSendSingleLayout.setOnClickListener(
                ItemClickListener(
                    this@DorteRexAdapter2,
                    position,
                    holder,
                    9
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // the RecyclerView.
        val view = LayoutInflater.from(parent.context)
        return ViewHolder(
            ItemAvatarBinding.inflate(view)
        )

    }


    inner class ViewHolder(var binding: ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)


}
