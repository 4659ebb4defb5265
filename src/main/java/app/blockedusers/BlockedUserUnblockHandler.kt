/*
 * Handles row actions from the blocked-users list. An UNBLOCK action logs an analytics event and
 * stores the row position and user id on the activity. It then deletes that user through the view
 * model's service off the main thread, and BlockedUsersCountObserver receives the result.
 * UPDATE_UI only refreshes the empty state, and any other or null action does nothing.
 */
package app.blockedusers

import android.os.Bundle
import app.analytics2.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.viewmodel.observers.BlockedUsersCountObserver
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import org.json.JSONObject

class BlockedUserUnblockHandler(private val activity: BlockedUsersActivity) :
        Function3<BlockedUsers?, Int, BlockedUsersAdapter.ActionType?, Unit> {

    override fun invoke(user: BlockedUsers?, position: Int, actionType: BlockedUsersAdapter.ActionType?) {
        // Actions are matched by enum name, so a null actionType matches neither branch.
        if (actionType?.name == "UNBLOCK") {
            val bundle = Bundle()
            val jsonObject = JSONObject()
            jsonObject.put("people type", activity.attendeeType)
            AnalyticsTracker().trackEvent(activity, AnalyticsModeEnum.AMPLITUDE.toString(), "unblock user",
                            "BlockedUsersActivity", bundle, jsonObject)
            // BlockedUserRemoveHandler later reads selectedId as the index to remove.
            activity.selectedId = position
            activity.selectedName = user?.userID
            activity.selectedName?.let { id ->
                val viewModel = activity.viewModel
                // The user's row is deleted from the local blocked-users table; the count of deleted
                // rows reaches statusCode.
                val observer = viewModel.useCase.service.deleteBlockedUser(id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BlockedUsersCountObserver(viewModel))
                viewModel.disposables.add(observer)
            }
        } else if (actionType?.name == "UPDATE_UI") {
            BlockedUsersActivity.updateEmptyState(activity, false)
        }
    }
}
