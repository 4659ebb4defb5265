/*
 * Sends a bookmark add or remove request for a tapped attendee through the fragment's view models,
 * then reattaches that view model's response LiveData and its Boolean Rx stream to toast handlers.
 * The flag chooses the branch: true removes and false adds. The fragment passed in supplies the
 * query, the resources, the view models and the disposable container. The observers are replaced
 * on every call, so only the latest set handles results.
 */
package dorterex

import adapters.MembersAdapter
import android.view.ViewGroup
import androidx.lifecycle.Observer
import io.reactivex.functions.Consumer
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import network.NetworkUtils
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable

class ExhibitorListLoader(val adapt: TeamMemberFragment) :
    MembersAdapter.MemberActionListener {
    /**
     * Holds the remove branch's latest stream subscription, so the next remove call can take it
     * out of adapt.disposables before subscribing again.
     */
    private var removeErrorObserver: Disposable? = null
    /**
     * Does the same for the add branch, kept apart so that adds and removes do not drop each
     * other's subscription.
     */
    private var addErrorObserver: Disposable? = null

    /**
     * The type argument is not read. The id is stored in adapt.query and then read back as the
     * request's moduleId.
     */
    override fun onMemberAction(type: Int, id: String, bookmark: Boolean) {
        adapt.query = id

        // Both branches send the same attendee request, each to its own view model
        if (bookmark) {
            val dorteRexRequest =
                ExhibitorListRequest().apply {
                    moduleId = adapt.query
                    moduleType =
                        adapt.resources.getString(R.string.ATTENDEE_CAPS)
                }
            val payload = Payload(dorteRexRequest)
            val request = Request(payload)


            // Network availability is checked once, when the call is made, and passed along with
            // the request.
            adapt.removeBookmarkViewModel.removeBookmark(request, NetworkUtils.isNetworkAvailable(adapt.requireContext()))

            // Clearing the observers owned by the activity first means repeated taps do not stack
            // handlers, each of which would react to the same response.
            adapt.removeBookmarkViewModel.removeBookmarkResponse.removeObservers(adapt.requireActivity())

            adapt.removeBookmarkViewModel.removeBookmarkResponse.observe(
                adapt.requireActivity(),
                Observer { AddedErrorToastHandler(adapt)(it) }
            )


            // The consumer ignores the emitted value, so every emission shows the generic error
            // toast for 3000.
            val errorSource = adapt.removeBookmarkViewModel.removed.observable()
            val observer =
                LambdaObserver(
                    Consumer<Boolean> { _ ->
                            val activityNonNull =
                                adapt.activity
                            // getString and requireActivity throw once the fragment is detached,
                            // so the toast is shown only while isAdded is true.
                            if (adapt.isAdded()) {
                                val mes: String =
                                    adapt.getString(R.string.SOMETHING_WENT_WRONG)
                                AppHelper.showToastDefault(
                                    activityNonNull!!,
                                    mes,
                                    adapt.requireActivity()
                                        .window
                                        .decorView as ViewGroup,
                                    3000,
                                )
                            }
                        }
                , Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            removeErrorObserver?.let { adapt.disposables.remove(it) }
            errorSource.subscribe(observer)
            // Adding the observer to the fragment's composite ties the subscription to the
            // composite's disposal. Each call replaces the previous error subscription.
            adapt.disposables.add(observer)
            removeErrorObserver = observer

        } else {
            val dorteRexRequest =
                ExhibitorListRequest().apply {
                    moduleId = adapt.query
                    moduleType =
                        adapt.resources.getString(R.string.ATTENDEE_CAPS)
                }
            val payload = Payload(dorteRexRequest)
            val request = Request(payload)

            adapt.addBookmarkViewModel.addBookmark(request, NetworkUtils.isNetworkAvailable(adapt.requireContext()))


            adapt.addBookmarkViewModel.bookmarkResponse.removeObservers(adapt.requireActivity())
            adapt.addBookmarkViewModel.bookmarkResponse.observe(
                adapt.requireActivity(),
                Observer { ErrorToastHandler2(adapt)(it) }
            )

            // Unlike the remove branch, this passes the emitted Boolean on to GenericErrorHandler.
            val errorSource = adapt.addBookmarkViewModel.bookmarked.observable()
            val observer =
                LambdaObserver(
                    Consumer<Boolean> { GenericErrorHandler(adapt)(it) }
                , Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            addErrorObserver?.let { adapt.disposables.remove(it) }
            errorSource.subscribe(observer)
            adapt.disposables.add(observer)
            addErrorObserver = observer
        }
    }
}
