/*
 * Shows a list of banner images, one row per RenvaTorMain entry. Each row's image URL is built
 * from the CDN base, the current event id and the entry's file name. Glide loads that URL into the
 * row and caches it on disk. A click on the image goes to a DispatchingClickListener with code 9,
 * the holder and the entry. Every holder keeps a reference to the adapter that created it.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.DispatchingClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.statecall.RenvaTorMain
import config.EventConfig
import app.databinding.ImageLinearBinding

class RenvaTorAdapter(
    val activity: Activity,
    val context: Context,
    val renvaTor: ArrayList<RenvaTorMain>,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class QualaRioViewHolder(binding: ImageLinearBinding):
        RecyclerView.ViewHolder(binding.root) {
        var binding: ImageLinearBinding? = binding
        /** The adapter that built this row, whose activity the banner's click reports to. */
        lateinit var adapter: RenvaTorAdapter

        companion object {
            /**
             * Matches the default view type of 0, since getItemViewType is not overridden.
             */
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Passing false leaves attaching the row to RecyclerView. The adapter field is filled
        // before the holder is returned, so it is set by the time any bind runs.
        return QualaRioViewHolder(
            ImageLinearBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ).also { it.adapter = this }
    }

    override fun getItemCount(): Int {
        return renvaTor.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds QualaRioViewHolder.
        val qualaRioViewHolder = holder as QualaRioViewHolder
        val starModel = renvaTor[position]

        // banner image url
        val image =
            Store.cdnUrl + "sponsoredads/" + EventConfig.eventId + "/920/" + starModel.imgFileName
        val tmpImageView = qualaRioViewHolder.binding!!.imageView

        // The Glide load is skipped when the view reports no context.
        tmpImageView.context?.let {
            Glide.with(it)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(tmpImageView)
        }

        // set on click of RenvaTorAdapter
        qualaRioViewHolder.binding!!.imageView.setOnClickListener(DispatchingClickListener(9, holder, starModel))

    }
}
