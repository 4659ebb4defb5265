/*
 * Reacts to a response for the people profile bottom sheet. On success it notifies the meeting
 * callback, marks the loaded profile as bookmarked, restyles the bookmark button and tells the
 * list listener. On error it shows the message as a toast.
 */
package app.ui

import android.widget.Toast
import app.torritra.callbacks.CommonHelpers
import com.torritra.geckocon24.R
import com.torritra.models.common.AnyCommonResponse as CommonResponse
import kotlin.jvm.internal.Lambda
import app.ui.PeopleProfileBottomSheet2

/**
 * Takes position first and forwards it as (bookmarked, position), the order onBooleanIntCompleted
 * expects.
 */
private fun app.callback.BooleanIntCallback.onItemChanged(position: Int, bookmarked: Boolean) = onBooleanIntCompleted(bookmarked, position)

class BookmarkResponseHandler4(private val fragment: PeopleProfileBottomSheet2) : Lambda<Unit>(1),
    (CommonResponse) -> Unit {

    override fun invoke(response: CommonResponse) {

        // A null error counts as success; any non-null error takes the toast path.
        if (response.error == null) {
            fragment.meetingCallback?.onValueReceived("BOOKMARK_ADDED")
            fragment.peopleDetailResponse?.bookmark = true

            fragment.layoutBottomSheetBinding.linBookmark.setButtonBgAndBorder(
                0,
                fragment.resources.getString(R.string.ACCENT_COLOR),
                fragment.resources.getString(R.string.ACCENT_COLOR)
            )
            fragment.layoutBottomSheetBinding.linBookmark.setFontAndTextOpacityColor(
                fragment.resources.getString(
                    R.string.TERTIARY_FONT_COLOR
                )
            )
            // With no position set, the listener is never told.
            fragment.position?.let {
                fragment.listener?.onItemChanged(
                    it, true
                )
            }
        } else {
            val error = CommonHelpers.getErrorMessage(response)
            val context = fragment.requireActivity()
            // An empty message shows no toast.
            if (error.isNotEmpty())
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }

    }
}
