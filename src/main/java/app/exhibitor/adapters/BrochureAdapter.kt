/*
 * Lists brochure files with their upload state. A row whose progress is 0 shows the image view and
 * hides the overlay. Any other progress shows the overlay with an "N%" label and the progress bar,
 * until progress equals progressMarker, when the overlay is hidden again. The file icon comes from
 * AppHelper.getFileIconRes on the real file name. Taps on the whole row and on its container are
 * wired through separate listener classes, and the BrochureClickListener passed as g is stored in
 * init.
 */
package app.exhibitor.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterClickListener
import app.events.ActionClickListener
import app.databinding.MediaItemBinding
import app.weldetec.BrochureUploadFragment
import app.util2.AppHelper
import com.torritra.models.dorteRex.ProductFilesModel

class BrochureAdapter(
    var broucherList: ArrayList<ProductFilesModel>,
    context: Context?,
    activity: FragmentActivity?,
    fragment: BrochureUploadFragment,
    g: BrochureClickListener?
) : RecyclerView.Adapter<BrochureAdapter.BrochureViewHolder>() {
    /**
     * A getter, so each read returns whatever broucherList holds at that moment, including after a
     * reassignment.
     */
    val brochures get() = broucherList
    var activity: Activity? = activity

    @JvmField
    var listener: BrochureClickListener?

    var progressMarker: Int = 99

    inner class BrochureViewHolder(binding: MediaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: MediaItemBinding? = binding
    }

    /**
     * As a fun interface, a lambda for onClick also serves onItemClick, which delegates to it.
     */
    fun interface BrochureClickListener {
        fun onClick(position: Int)
        /** The row tap's name for the same step. */
        fun onItemClick(position: Int) = onClick(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureViewHolder {
        val binding: MediaItemBinding = MediaItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return BrochureViewHolder(binding)
    }

    /**
     * lastClickedPos is the position being bound, as RecyclerView passes it.
     */
    override fun onBindViewHolder(holder: BrochureViewHolder, lastClickedPos: Int) {
        if (broucherList[lastClickedPos].progress == 0) {
            holder.binding!!.imageView.setVisibility(View.VISIBLE)
            holder.binding!!.overlayLayout.setVisibility(View.GONE)
            // A null file name is looked up as an empty string.
            val iconRes = AppHelper.getFileIconRes(broucherList[holder.absoluteAdapterPosition].real_filename ?: "")
            holder.binding?.placeholderImage?.setImageResource(iconRes)
        } else {
            holder.binding!!.imageView.setVisibility(View.GONE)
            holder.binding!!.overlayLayout.setVisibility(View.VISIBLE)
            // For progress 45 the label reads "45%" and the bar is set to 45. At 99, the default
            // marker, the overlay is hidden instead of the bar being updated.
            holder.binding!!.labelText.setText("" + broucherList[lastClickedPos].progress + "%")
            val iconRes = AppHelper.getFileIconRes(broucherList[holder.absoluteAdapterPosition].real_filename ?: "")
            holder.binding?.placeholderImage?.setImageResource(iconRes)

            if (broucherList[lastClickedPos].progress == progressMarker) {
                holder.binding!!.imageView.setVisibility(View.VISIBLE)
                holder.binding!!.overlayLayout.setVisibility(View.GONE)
            } else {
                holder.binding!!.progressBar.setProgress(broucherList[lastClickedPos].progress!!)
            }
        }

        if (broucherList[lastClickedPos].real_filename != null &&
            broucherList[lastClickedPos].real_filename!!.length > 0
        ) holder.binding!!.captionText.setText(broucherList[lastClickedPos].real_filename)


        // The whole row goes to ActionClickListener with code 13 and the holder. The container
        // goes to AdapterClickListener with the bound position and code 6.
        holder.itemView.setOnClickListener(ActionClickListener(13, this, holder))

        holder.binding?.container?.setOnClickListener(AdapterClickListener(this, lastClickedPos, 6))
    }

    override fun getItemCount(): Int {
        return broucherList.size
    }

    init {
        this.listener = g
    }
}
