/*
 * Wraps a button-group binding's root as a RecyclerView row and also carries a context and an
 * optional meetings view model. Its VIEW_TYPE is 0, the same as ItemViewHolder's.
 */
package app.ui.adapter2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonGroupBinding
import com.torritra.viewmodels.meeting.MeetingsViewModel

class MeetingViewHolder(
    val context: Context,
    var binding: ButtonGroupBinding,
    val viewModel: MeetingsViewModel?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
