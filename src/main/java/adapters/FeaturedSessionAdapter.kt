/*
 * Lists strings as titled cards in a RecyclerView. onCreateViewHolder inflates a card layout, and
 * onBindViewHolder restyles it on every bind. Each bind sets the card to full width with no right
 * margin and a fixed bottom margin, hides the right-side section and shows the item's text as the
 * title. Because recycled holders are reset on each bind, earlier visibility or margin changes do
 * not carry over between positions.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import app.databinding.CardItemBinding as LayoutReceptionFeaturedSessionRowBinding
import java.util.ArrayList

class FeaturedSessionAdapter(
    activity: FragmentActivity?,
    private val context : Context,
    private val items: ArrayList<String>,
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as FeaturedSessionViewHolder

        viewHolder.binding?.cardView?.let {
            // Safe calls mean the width is left unchanged when the card has no layout params yet.
            it.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The unchecked cast throws if the card's layout params are null or are not margin params.
        val params = viewHolder.binding?.cardView?.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = 0
        // toInt() drops the fraction, so a dimension of 16.8 pixels becomes a 16-pixel margin.
        params.bottomMargin = context.resources.getDimension(R.dimen._16sdp).toInt()
        viewHolder.binding?.rightLayout?.visibility = View.GONE
        viewHolder.binding?.titleText?.visibility = View.VISIBLE
        viewHolder.binding?.titleText?.text = items[position]

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // With no parent passed, the inflater creates no parent-derived layout params for the root
        // view.
        val viewBinding = LayoutReceptionFeaturedSessionRowBinding.inflate(inflater,null,false)
        return FeaturedSessionViewHolder(viewBinding)
    }

    inner class FeaturedSessionViewHolder(binding : LayoutReceptionFeaturedSessionRowBinding):RecyclerView.ViewHolder(binding.root){
        var binding: LayoutReceptionFeaturedSessionRowBinding? = binding
    }
}
