/*
 * Makes a run of description text act as a tappable toggle. A tap first reports an analytics event
 * through the session view model, the meetings view model, or both when both are given. It then
 * passes the stored text view, screen name, line limit, link color, view models and extras to
 * AppHelper.setReadMoreText to lay the description out again. Drawing removes the underline and
 * uses linkColor, or the theme accent when linkColor is null.
 */
package app.util2

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel

class DescriptionToggleSpan(val sessionViewModel: SessionViewModel?,
                            val context: Context?,
                            val sessionId: Int?,
                            val description: String?,
                            val sessionKey: String?,
                            val isLive: Boolean?,
                            val maxLines: Int?,
                            val isOnline: Boolean?,
                            val meetingsViewModel: MeetingsViewModel?,val meetingId:String?,val meetingCode:String?,
                            val screenName: String?, val textView: TextView?,
                            val expandable: Boolean, private val lineLimit: Int,
                            private val linkColor: Int?, val extras: Bundle?
) : ClickableSpan() {

    override fun onClick(widget: View) {

        if(sessionViewModel != null)
            // AppHelper.getActivity(context) must return non-null here and again for the meeting
            // event, or the !! throws NullPointerException before setReadMoreText runs.
            sessionViewModel.trackAnalyticsEvent(AppHelper.getActivity(context)!!,
                "SessionDescriptionReadLessClicked",
                "",
                "",
                "",
                "SESSION_DETAILS",
                "",
                "",
                "",
                sessionId.toString(),
                "",
                "",
                "",
                description ?: "",
                false,
                "",
                "",
                maxLines ?: 0,
                isLive ?: false,
                isOnline ?: false,
                sessionKey ?: "0"
            )

        // A null meetingId or meetingCode is sent as the text "null", because toString on a
        // nullable Kotlin value gives that string.
        meetingsViewModel?.trackMeetingEvent(
            AppHelper.getActivity(context)!!,
            "MeetingDescriptionReadLessClicked",
            "MY_SCHEDULE",
            meetingId.toString(),
            "",
            meetingCode.toString(),
            isSpeakerType = isLive ?: false)

        AppHelper.setReadMoreText(
            context,
            screenName,
            textView,
            expandable,
            lineLimit,
            linkColor,
            sessionViewModel,
            extras,meetingsViewModel
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false

        if (linkColor == null) {
            // context must be non-null whenever linkColor is null, or the !! throws while the span
            // is drawn.
            ds.color = HDSThemeColorHelper
                .getAccentColorWithAlpha(context!!, 0)
        } else {
            ds.color = linkColor
        }
    }
}
