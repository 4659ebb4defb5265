/*
 * Handles user clicks from the lounge join sheet by looking up the localized Leave Table label
 * through the host adapter's activity resources and comparing the clicked type against it.
 */
package adapters

import com.torritra.geckocon24.R
import com.torritra.models.lounge.ChannelUsersItem
import app.ui.LoungeJoinSheet

/** Handles clicks on Leave Table sheet. */
class LeaveChannelCallback(
    private val host: LoungeTableAdapter
) : LoungeJoinSheet.OnUserClickListener {

    override fun onUserClick(type: String, data: ChannelUsersItem?) {
        val leaveLabel = host.activity.resources.getString(R.string.LEAVE_TABLE)
        if (type == leaveLabel) {
        }
    }
}
