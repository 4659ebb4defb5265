/*
 * One click listener serves two unrelated flows, chosen by operation, and casts its untyped
 * constructor arguments to different types in each flow. With operation 0 it closes the comment
 * options popup and asks the user to confirm, giving a CommentDeleteCallback the fragment, the
 * comment and the row position. With any other operation it opens a DatePickerHelper set to
 * today's date and sends the picked date to a DatePickedListener for a profile text field. Callers
 * must pass arguments in the order each branch casts them, or the casts throw ClassCastException.
 */
package contest.ui

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.profile2.PersonalInfoFragment
import app.profile2.DatePickedListener
import app.util2.AppHelper
import app.util2.DatePickerHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import contest.ContestDetailFragment
import java.io.Serializable
import java.util.Calendar

/**
 * The parameter names do not match what each branch takes from them; the casts below show the real
 * roles.
 */
class FormClickListener(
    private val type: Any,
    private val position: Any,
    private val item: Any,
    private val view: Serializable,
    private val component: Int,
    private val operation: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // operation 0 confirms deleting a comment, anything else opens a date picker for a profile field
        when (operation) {
            0 -> {
                // Argument order for this branch: type is the popup, position is the adapter, item
                // is the fragment, view is the comment, and component is the row position.
                val popupWindow = type as PopupWindow
                val adapter = position as CommentAdapter
                val commentDetailFragment = item as ContestDetailFragment
                val responseContestItem = view as ResponseContestItem
                val position = component
                // The popup is dismissed only if it is still showing, before the dialog opens.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                // The adapter's context must be a FragmentActivity for this cast to succeed.
                AppHelper.showConfirmDialog(
                    adapter.context as FragmentActivity,
                    "",
                    adapter.context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                    adapter.context.getString(R.string.CONFIRM),
                    adapter.context.getString(R.string.CANCEL),
                    CommentDeleteCallback(commentDetailFragment, responseContestItem, position)
                )
            }

            else -> {
                // Argument order for this branch: type is the fragment, position is the text
                // field, item is the field definition (which may be null), view is a prefix, and
                // component is the position.
                val fragment = type as PersonalInfoFragment
                val editText = position as HDSSuffixTextField
                val items = item as UserProfileFieldsItem?
                val appPrefix = view as String?
                val position = component
                val datePickerHelper = DatePickerHelper(
                    fragment.requireContext()
                )
                // The picker opens on the current date; Calendar.MONTH is zero-based, so January
                // is 0.
                val calendar = Calendar.getInstance()
                // The arguments go in the order day, month, year, and a null prefix is passed on
                // as an empty string.
                datePickerHelper.show(
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR),
                    DatePickedListener(editText, items, appPrefix ?: "", position)
                )
            }
        }
    }
}
