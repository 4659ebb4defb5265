/*
 * Serves itemCount placeholder rows, each showing a shimmering copy of layoutRes. The style
 * properties are copied into each ShimmerLayout only when a holder is created, so they must be set
 * before the RecyclerView creates holders; later changes reach only new holders. Binding does
 * nothing except restart the shimmer animation.
 */
package app.ui.shimmer

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShimmerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   var layoutRes: Int = 0

   var shimmerAngle: Int = 0
   var shimmerColor: Int = 0
   var maskWidth: Float = 0f
   var shimmerBackground: Drawable? = null
   var shimmerAnimationDuration: Int = 0
   var shimmerAnimationReversed: Boolean = false

   @JvmField
   var itemCount: Int = 0

   override fun getItemCount(): Int {
      return itemCount
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Every holder comes from onCreateViewHolder below, so this cast holds.
      val shimmerViewHolder = holder as ShimmerViewHolder
      shimmerViewHolder.shimmerLayout.startShimmerAnimation()
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      // parent is cast to RecyclerView because ShimmerViewHolder takes one as the inflation
      // parent.
      val holder = ShimmerViewHolder(layoutRes, inflater, parent as RecyclerView)
      holder.shimmerLayout.setShimmerColor(shimmerColor)
      holder.shimmerLayout.setShimmerAngle(shimmerAngle)
      holder.shimmerLayout.setMaskWidth(maskWidth)
      shimmerBackground?.let {
         holder.shimmerLayout.setBackground(it)
      }
      holder.shimmerLayout.setShimmerAnimationDuration(shimmerAnimationDuration)
      holder.shimmerLayout.setAnimationReversed(shimmerAnimationReversed)
      return holder
   }
}
