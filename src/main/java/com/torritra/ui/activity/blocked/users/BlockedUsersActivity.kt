/*
 * Shows the user's blocked list in a RecyclerView. onCreate tints the status bar, inflates the
 * layout and then calls init, which sets up the adapter and two LiveData observers. The fetched
 * list goes to BlockedUserListHandler and status codes go to BlockedUserRemoveHandler; both
 * handlers receive this activity. updateEmptyState switches between the list and the empty-state
 * image and caption, and relies on binding already being assigned.
 */
package com.torritra.ui.activity.blocked.users

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.blockedusers.BlockedUserListHandler
import app.blockedusers.BlockedUserRemoveHandler
import app.blockedusers.BlockedUserUnblockHandler
import app.click.ClickHandler
import app.databinding.RecyclerFrameBinding
import app.utils.ViewVisibility
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.user.BlockedUsersViewModel

class BlockedUsersActivity : BaseActivity<RecyclerFrameBinding>("BlockedUsersActivity") {

    val viewModel: BlockedUsersViewModel by viewModels()
    var attendeeType: String = "attendee"
    var selectedId: Int? = null
    var selectedName: String? = null

    var adapter: BlockedUsersAdapter? = null
    /**
     * Assigned in onCreate before init runs; any earlier read, including through updateEmptyState,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerFrameBinding

    companion object {
        const val DEFAULT_INDEX = 0

        // Shows the list when there are blocked users, otherwise the empty-state image and caption
        @JvmStatic
        fun updateEmptyState(activity: BlockedUsersActivity, isVisible: Boolean) {
            if (isVisible) {
                ViewVisibility.show(activity.binding.rvBlockedUsers)
                ViewVisibility.hide(activity.binding.ivNoBlockedUsers)
                ViewVisibility.hide(activity.binding.tvNoUsersBlocked)
            } else {
                ViewVisibility.hide(activity.binding.rvBlockedUsers)
                ViewVisibility.show(activity.binding.ivNoBlockedUsers)
                ViewVisibility.show(activity.binding.tvNoUsersBlocked)
            }
        }
    }


    fun init() {
        binding.container.setOnClickListener(
            ClickHandler(
                9,
                this
            )
        )

        //set adapter
        adapter = BlockedUsersAdapter(this, BlockedUserUnblockHandler(this))
        // A vertical LinearLayoutManager is required, or the RecyclerView lays out no rows.
        binding.rvBlockedUsers.layoutManager =
            LinearLayoutManager(this)
        binding.rvBlockedUsers.adapter = adapter

        //get list of the blocked users and update the R.V in ui
        val blockedUserListHandler = BlockedUserListHandler(this)
        // The observer is bound to this activity's lifecycle, so list updates arrive only while it
        // is started and stop once it is destroyed.
        viewModel.blockedUsers.observe(this) { blockedUserListHandler.invoke(it) }
        viewModel.getBlockedUsersList()

        val blockUserRemoveHandler = BlockedUserRemoveHandler(this)
        viewModel.statusCode.observe(this) { blockUserRemoveHandler.invoke(it) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setting statusbar color
        this.window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)

        // Starts from the current flags so only the light-status-bar bit changes. A luminance of
        // 0.2 clears the bit, giving light icons, while 0.8 sets it, giving dark icons.
        var flags = this.window.decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older devices keep the
        // unchanged flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light icons on a dark status bar, dark icons on a light one
            if (ColorUtils.calculateLuminance(
                    this.window.statusBarColor
                ) < 0.5
            ) flags =
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags =
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        this.window.decorView.systemUiVisibility = flags

        // Must come before init, which reads binding for the click listener, the RecyclerView and
        // the empty-state views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_users)

        init()
    }

}
