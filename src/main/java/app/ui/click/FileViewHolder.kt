/*
 * Row holder for a file item with two buttons, which restyles its left button to show whether the
 * item is in the briefcase; BriefcaseToggleTask calls it after flipping the flag.
 */
package app.ui.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.models.session.MultipleFileItemDetail
import app.databinding.DualButtonBinding

class FileViewHolder(var context: Context, var binding: DualButtonBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }

    /**
     * Only an exact "YES" gets an accent fill and border with a primary tint; "NO", null or a null
     * item get the inverse colours. The colours are read as string resources.
     */
    fun updateBriefcaseButton(multipleFileItemDetail: MultipleFileItemDetail?) {
        if (multipleFileItemDetail?.isInBriefcase.equals("YES")) {
            binding.leftButton.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            binding.leftButton.setDrawableTintColor(context.resources.getString(R.string.PRIMARY_COLOR))
        } else {
            binding.leftButton.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.PRIMARY_COLOR),
                context.resources.getString(R.string.PRIMARY_COLOR)
            )
            binding.leftButton.setDrawableTintColor(context.resources.getString(R.string.ACCENT_COLOR))
        }
    }
}
