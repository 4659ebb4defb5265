/*
 * Implements LoungeJoinSheet.OnUserClickListener with an empty body, so every user click is
 * ignored.
 */
package app.util2

import com.torritra.models.lounge.ChannelUsersItem

import app.ui.LoungeJoinSheet

class ChannelUserSelectListener : LoungeJoinSheet.OnUserClickListener {
    override fun onUserClick(source: String, item: ChannelUsersItem?) {

    }
}
