/*
 * Inflates the shimmer container as the row's root view, then inflates layoutRes into it, so the
 * placeholder content shimmers inside the ShimmerLayout.
 */
package app.ui.shimmer

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import io.supercharge.shimmerlayout.ShimmerLayout

class ShimmerViewHolder(
   @LayoutRes layoutRes: Int,
   inflater: LayoutInflater,
   parent: RecyclerView
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.viewholder_shimmer, parent, false)) {

   val shimmerLayout = itemView as ShimmerLayout

   init {
      inflater.inflate(layoutRes, shimmerLayout, true)
   }
}
