/*
 * Handles the response of an upcoming sessions fetch. On success with at least one result, it
 * reveals and styles the bottom strip, writes a heading with the session count and fills a
 * horizontal list with those sessions. On error it shows a toast. It is a function object that
 * takes a CommonResponse. It clears the session view model's disposables first and dismisses
 * progress last in every case.
 */
package app.session.detail

import adapters.SessionAgendaAdapter
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class FilterBottomSheetFragment2(val activity: SessionDetailActivity) :
    (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        activity.sessionViewModel.clearDisposables()
        if (response.error == null) {
            // With no error, success is taken as non-null and its data as a SessionResponse, and
            // any other shape throws here.
            val responseSuccess: Success<*> = response.success!!
            val sessionResponse: SessionResponse = responseSuccess.data as SessionResponse
            // A null or empty results list changes no views and only falls through to dismissing
            // progress.
            if (sessionResponse.results != null && sessionResponse.results!!.isNotEmpty()) {
                val binnding = activity.binding.includedBottom
                binnding.linearLayout5.visibility = View.VISIBLE
                binnding.bodyText6.visibility = View.VISIBLE
                binnding.themeImage4.setOnClickListener(activity)

                // The background is a corner drawable built from the theme's main background
                // color, the 12sdp dimension and the primary font color.
                binnding.linearLayout5.background = HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.instance.getMainBackgroundColor(activity.contextToPass),
                    activity.getResources().getDimension(R.dimen._12sdp),
                    2,
                    HDSThemeColorHelper.instance.getColorByKey(
                        activity.contextToPass,
                        activity.getString(R.string.PRIMARY_FONT_COLOR)
                    ),
                    0
                )
                val remainingSessionList = sessionResponse.results
                val appHelper = AppHelper.instance
                // remainingSessionList is non-null after the check above, so this is simply the
                // list size.
                val resultSize: Int =
                    if (remainingSessionList != null) remainingSessionList.size else 0
                var sessions: String? = ""
                // The singular label is used only when the formatted count parses back to 1. For
                // example, 1 gives SESSION and 3 gives SESSIONS. A formatted value that does not
                // parse as an integer also gets the plural.
                if (appHelper.formatInt(resultSize)?.toIntOrNull() == 1) {
                    sessions = activity.getString(R.string.SESSION)
                } else {
                    sessions = activity.getString(R.string.SESSIONS)
                }
                // UPCOMING_NEXT is filled with the formatted count and the label chosen above.
                val str = activity.resources.getString(
                    R.string.UPCOMING_NEXT,
                    appHelper.formatInt(resultSize),
                    sessions
                )
                binnding.headingText5.text = str

                val remainingSessionLayoutManager =
                    LinearLayoutManager(activity.contextToPass, RecyclerView.HORIZONTAL, false)
                binnding.recyclerView4.layoutManager = remainingSessionLayoutManager

                // The adapter gets the full screen width from the system display metrics.
                val remainingSessionAdapter =
                    SessionAgendaAdapter(
                        remainingSessionList,
                        activity,
                        activity.contextToPass,
                        Resources.getSystem().displayMetrics.widthPixels
                    )
                binnding.recyclerView4.adapter = remainingSessionAdapter

                binnding.bodyText6.setOnClickListener(SessionMenuClickListener(activity, 1))
            }
        } else {
            // The error text is shown as a 3000 ms toast at the top of the window's decor view.
            val errorText = CommonHelpers.getErrorMessage(response)
            AppHelper.instance.showToastDefault(
                activity,
                errorText,
                activity.window.decorView as ViewGroup,
                3000,
                false,
                Gravity.TOP
            )
        }
        // This runs after both branches, so progress is hidden on success, on error and on an
        // empty result.
        activity.dismissProgress()
    }
}
