/*
 * Shows cover images in a RecyclerView, plus upload rows for entries that have no name. Image rows
 * load a picture from a URL built from Store.cdnUrl and a path chosen by template type. Clicking
 * an image row records selectedPosition, rebinds every row so only that row shows its mark, then
 * passes the cover to onItemClick. updateSelection clears the mark. Upload rows hand their click
 * to DispatchingClickListener case 4.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.models.onboarding.CoverImage
import com.torritra.utils.GlideHelper
import app.databinding.BaseGalleryBinding
import app.ui.clicks.DispatchingClickListener

class CoverImageAdapter(private var coverImagesList: ArrayList<CoverImage>, fragment: FragmentActivity, context :Context,val onItemClick: (CoverImage) -> (Unit), val onUploadClick: (View) -> (Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    inner class CoverImageViewHolder(val binding: BaseGalleryBinding):RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the single marked row; -1 means no row is marked.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {         // size of array list
        return coverImagesList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {   // where your data will be set when user is scrolling the list

        (holder as CoverImageViewHolder).binding

        val coverImage = coverImagesList[position]
        // A null or empty name makes the row an upload card rather than an image.
        val imageName = coverImage?.name
        if (!imageName.isNullOrEmpty()) {
            holder.binding.rightCard.visibility = View.GONE
            holder.binding.rootLayout.visibility = View.VISIBLE
            // For example, a name "a.jpg" with isTemplateType "DEFAULT" gives cdnUrl +
            // "cover_image/default/a.jpg"; any other type uses Common.coverImagePath instead.
            var imageUrl = StringBuilder().append(Store.cdnUrl)
            if(coverImage.isTemplateType == "DEFAULT") {
                imageUrl.append("cover_image/default/").append(imageName)
            } else {
                imageUrl.append(Common.coverImagePath).append(imageName)
            }
            // The mark is hidden first because row views are recycled, and a reused view would
            // otherwise keep the mark from an earlier position.
            holder.binding.selectImage.visibility = View.GONE
            if (selectedPosition == position){
                holder.binding.selectImage.visibility = View.VISIBLE
            }
            GlideHelper.loadImage(holder.binding.introThumb, holder.binding.introThumb.context, imageUrl.toString(), null)
            // The listener captures the position passed to this bind call.
            holder.binding.leftCard.setOnClickListener {
                // The picked cover is marked and handed on.
                selectedPosition = position
                // A full refresh is needed so the previously marked row is rebound and hides its
                // mark.
                notifyDataSetChanged()
                onItemClick(coverImage)
            }

        } else {
            holder.binding.rightCard.visibility = View.VISIBLE
            holder.binding.rootLayout.visibility = View.GONE
            holder.binding.leftCard.setOnClickListener(DispatchingClickListener(4, this, holder))

        }
    }

    /** No row stays marked once a picture of one's own is being picked. */
    fun updateSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CoverImageViewHolder(
            BaseGalleryBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )



    }

}
