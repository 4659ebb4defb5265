/*
 * Shows each AnalyticsSummaryModel as one row. The category text goes in body, the count formatted
 * by AppHelper.formatInt goes in heading, and the imageId drawable goes in image.
 */
package app.exhibitor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import app.util2.AppHelper
import com.torritra.models.AnalyticsSummaryModel

class AnalyticsAdapter(
    activity: FragmentActivity?,
    var items: ArrayList<AnalyticsSummaryModel>
) : RecyclerView.Adapter<AnalyticsAdapter.AnalyticsViewHolder>() {
    inner class AnalyticsViewHolder(binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ImageTextBinding? = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsViewHolder {
        val binding: ImageTextBinding = ImageTextBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return AnalyticsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnalyticsViewHolder, position: Int) {
        val summaryCategory = items[position].summaryCategory
        // body is set only for a non-null, non-empty category.
        if (summaryCategory != null && summaryCategory.length > 0
        ) holder.binding?.body?.setText(items[position].summaryCategory)

        // A null summaryCount is formatted as 0.
        holder.binding?.heading?.setText(
            AppHelper.formatInt(items[position].summaryCount ?: 0)
        )
        // imageId must be non-null or the !! throws.
        holder.binding?.image?.setImageResource(items[position].imageId!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
