/*
 * Each click inflates a fresh popup layout into a new PopupWindow and drops it down below the
 * clicked view.
 */
package app.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.models.contest.ResponseContestItem
import contest.ui.CommentAdapter
import contest.ui.FormClickListener

/**
 * The options of the user's own comment under a contest entry: a popup by the options icon whose
 * delete row asks for confirmation and then deletes the comment (FormClickListener, operation 0).
 */
class CommentOption(
    private val adapter: CommentAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
    private val item: ResponseContestItem,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val popupView = LayoutInflater.from(view.context).inflate(R.layout.comment_delete_popup_layout, null)
        // Focusable, so the popup takes key events such as back while it is open.
        val popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The report row is hidden, which leaves delete as the only action; a layout without
        // either row is passed over by the safe calls.
        popupView.findViewById<View>(R.id.clReportContainer)?.visibility = View.GONE
        popupView.findViewById<View>(R.id.clDeleteCommentParent)
            ?.setOnClickListener(FormClickListener(popup, adapter, adapter.fragment, item, position, 0))
        popup.showAsDropDown(view)
    }
}
