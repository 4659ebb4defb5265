/*
 * Shows each string in interests as a caption whose rounded background uses the theme's
 * STATE_HOVER_90 color, resolved through ErrorHandler. The view holder only exposes its
 * CaptionBinding, and all styling happens in onBindViewHolder.
 */
package adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import app.util2.AppHelper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptionBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import android.view.LayoutInflater
import errorhandling.ErrorHandler

class InterestAdapter(
    private var context: Context,
   var interests: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return interests.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val interestViewHolder: InterestViewHolder = holder as InterestViewHolder
        // Guards the index read. With an empty list getItemCount is 0, so no bind happens.
        if (interests.isNotEmpty()) {
            val interest = interests[position]

            interestViewHolder.binding.txtCaption.text = interest
            // The arguments are the resolved color, 3sdp as a float, 1sdp cut down to an int pixel
            // count, the same color again, and the RECTANGLE shape constant.
            interestViewHolder.binding.txtCaption.background = AppHelper.getDrawable(
                ErrorHandler.resolveColor(context, R.string.STATE_HOVER_90, "context.resources.getStr\u2026(R.string.STATE_HOVER_90)", HDSThemeColorHelper,context),
                context.resources.getDimension(R.dimen._3sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                ErrorHandler.resolveColor(context, R.string.STATE_HOVER_90, "context.resources.getStr\u2026(R.string.STATE_HOVER_90)", HDSThemeColorHelper,context),
                GradientDrawable.RECTANGLE
            )
        }
    }

    /**
     * Inflates against the parent without attaching to it, so the row gets the parent's layout
     * params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CaptionBinding = CaptionBinding.inflate(
            LayoutInflater.from(context), parent,
            false
        )
        return InterestViewHolder(binding)
    }

    class InterestViewHolder(val binding: CaptionBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        ArrayList<String>()
    }
}
