/*
 * Handles a bookmark toggle on a row of the exhibitor members sheet. It stores the row's hint on
 * the sheet, flips the row's bookmark flag, then sends an add or remove bookmark request, built
 * from that hint, through the matching view model. Each branch swaps in a fresh observer for the
 * response toast and a fresh RxJava subscription to the view model's result stream. The new
 * subscription is also added to the sheet's disposables, so the sheet can dispose it too.
 */
package app.belvavia

import app.callbacks.CallbackAdapter
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.result.DispatchAdapter
import io.reactivex.internal.observers.LambdaObserver
import network.NetworkUtils
import belvavia.UserMeetAdapter
import io.reactivex.internal.functions.Functions
import app.ui.setBookmark

class BookmarkToggleListener(private val boothFragment: ExhibitorMembersSheet) :
    UserMeetAdapter.OnUserMeetActionListener {

    // The last toggle's subscription in each branch, disposed when the next toggle subscribes.
    private var addObserver: io.reactivex.disposables.Disposable? = null
    private var removeObserver: io.reactivex.disposables.Disposable? = null

    override fun onAction(position: Int, hint: String, isBookmarked: Boolean) {
        // The hint is stored first because both branches read moduleId from
        // boothFragment.emptyHint rather than from the parameter.
        boothFragment.emptyHint = hint

        // The row's flag changes before any request is sent, so the list shows the new state
        // before an answer arrives; position must be a valid index into exhibitorMembers or this
        // throws.
        boothFragment.exhibitorMembers[position].setBookmark(isBookmarked)
        if (isBookmarked) {
            val request = ExhibitorListRequest().apply {
                moduleId = boothFragment.emptyHint
                // Both branches send the ATTENDEE_CAPS string resource as moduleType.
                moduleType = boothFragment.resources.getString(R.string.ATTENDEE_CAPS)
            }
            val mainRequest = Request(Payload(request))
            // The second argument is network availability read at call time; requireContext throws
            // if the sheet is no longer attached.
            boothFragment.addBookmarkViewModel.value.addBookmark(
                mainRequest, NetworkUtils.isNetworkAvailable(boothFragment.requireContext())
            )
            // Earlier observers for this owner are removed first, so one answer shows one toast
            // rather than one per past toggle.
            boothFragment.addBookmarkViewModel.value.bookmarkResponse.removeObservers(
                boothFragment
            )
            boothFragment.addBookmarkViewModel.value.bookmarkResponse.observe(
                boothFragment,
                FunctionObserver(ErrorMessageToast(boothFragment))
            )
            // Each toggle subscribes a new observer in place of the last one; adding it to the
            // fragment's disposables lets the fragment dispose it on pause.
            val observer = LambdaObserver(DispatchAdapter(ErrorToastBoolean(boothFragment), 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // Disposing the previous add subscription before storing the new one leaves one live
            // subscriber to bookmarked; otherwise every earlier toggle would handle the next value
            // too.
            addObserver?.dispose()
            addObserver = observer
            boothFragment.addBookmarkViewModel.value.bookmarked.asObservable()
                .subscribe(observer)
            boothFragment.disposables.add(observer)
        } else {
            val request = ExhibitorListRequest().apply {
                moduleId = boothFragment.emptyHint
                moduleType = boothFragment.resources.getString(R.string.ATTENDEE_CAPS)
            }
            val mainRequest = Request(Payload(request))
            boothFragment.removeBookmarkViewModel.value.removeBookmark(
                mainRequest, NetworkUtils.isNetworkAvailable(boothFragment.requireContext())
            )
            boothFragment.removeBookmarkViewModel.value.removeBookmarkResponse.removeObservers(
                boothFragment
            )
            boothFragment.removeBookmarkViewModel.value.removeBookmarkResponse.observe(
                boothFragment,
                FunctionObserver(ErrorMessageToastCopy(boothFragment))
            )
            // Mirrors the add branch, built with CallbackAdapter and 2 instead of DispatchAdapter
            // and 1, subscribed to removed and tracked in removeObserver.
            val observer = LambdaObserver(CallbackAdapter(ErrorToastBooleanCopy(boothFragment), 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            removeObserver?.dispose()
            removeObserver = observer
            boothFragment.removeBookmarkViewModel.value.removed.asObservable()
                .subscribe(observer)
            boothFragment.disposables.add(observer)
        }
    }
}

/**
 * File-private alias for observable(), used by both subscriptions above.
 */
private fun <T> app.util2.SubjectHolder<T>.asObservable() = observable()

/** The remove branch's error toast is the add branch's. */
typealias ErrorMessageToastCopy = ErrorMessageToast

/** Observes the bookmark answer for the members sheet's error toast. */
fun FunctionObserver(handler: ErrorMessageToast) = FunctionObserver { handler(it as com.torritra.models.common.CommonResponse<*>) }
