package app.blockedusers

import android.os.Bundle
import androidx.activity.p_2
import app.viewmodel.observers.BlockedUsersCountObserver
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import org.json.JSONObject
import io.reactivex.internal.functions.Functions

class BlockedUserUnblockHandler(private val activity: BlockedUsersActivity) :
        Function3<BlockedUsers?, Int, BlockedUsersAdapter.ActionType, Unit> {

    override fun invoke(user: BlockedUsers?, position: Int, actionType: BlockedUsersAdapter.ActionType) {
        if (actionType.name == "UNBLOCK") {
            val bundle = Bundle()
            val jsonObject = JSONObject()
            p_2.f(jsonObject, "people type", activity.attendeeType)
                    .b(activity, AnalyticsModeEnum.AMPLITUDE.toString(), "unblock user",
                            "BlockedUsersActivity", bundle, jsonObject)
            // The row position is stored in selectedId so the remove handler can later delete that
            // row once the unblock completes.
            activity.selectedId = position
            activity.selectedName = user?.userID
            // Without a user ID no unblock request is sent, though the analytics event and the
            // stored position above are still set.
            activity.selectedName?.let { id ->
                val viewModel = activity.viewModel
                val unblockRequest = rl.d(viewModel.useCase.service.unBlockUsers(id).d(io.reactivex.schedulers.Schedulers.io()), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val observer = io.reactivex.internal.observers.ConsumerSingleObserver(BlockedUsersCountObserver(viewModel), Functions.ON_ERROR_MISSING)
                unblockRequest.a(observer)
                // The observer is added to the view model's composite so it is disposed together
                // with the screen's other subscriptions.
                viewModel.disposableComposite.c(observer)
            }
        } else if (actionType.name == "UPDATE_UI") {
            activity.updateEmptyState(false)
        }
    }
}
