/*
 * Wraps two unrelated row click actions in one listener, chosen by which constructor built it.
 * Each constructor fills the same untyped fields with different objects and sets `type`, and
 * `onClick` casts them back according to `type`. Type 0 sends a reply typed into an edit field for
 * a comment row of a `QnaAdapter`. Type 1 opens a profile bottom sheet for the other party of a
 * scheduled meeting row.
 */
package adapters

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.PeopleProfileBottomSheet
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.theme.views.CustomThemeEditText
import meeting.response.MyScheduleMeetingAdapter
import reception.adapter.MeetingsAdapter

class ItemClickListener2 : View.OnClickListener {

    /**
     * The meaning of these fields depends on `type`: for type 0, objectOne is the row holder; for
     * type 1, objectOne is the schedule and objectThree is the holder.
     */
    private var objectOne: Any?=null
    private var objectTwo: Any?=null
    private var objectThree: Any?=null
    private var list = ArrayList<Any?>()
    private var type=0
    private var context:RecyclerView.Adapter<*>? = null

    constructor(list: ArrayList<*>,objectOne: RecyclerView.ViewHolder,objectTwo: CustomThemeEditText?,objectThree:RelativeLayout?,context: QnaAdapter){
        type=0
        // An unchecked cast that keeps the caller's list object itself, so the list contents are
        // read at click time, not at construction time.
        this.list= list as ArrayList<Any?>
        this.objectOne=objectOne
        this.objectTwo=objectTwo
        this.objectThree=objectThree
        this.context=context
    }
    constructor(scheduleList: ListSchedule,identity:String?,list: ArrayList<*>,objectOne: MyScheduleMeetingAdapter.MeetingViewHolder,context: MyScheduleMeetingAdapter){
        type=1
        this.objectOne=scheduleList
        this.objectTwo=identity
        this.list=list as ArrayList<Any?>
        this.objectThree=objectOne
        this.context=context

    }
    override fun onClick(v: View) {
        when(type){
            0->{
                val list= list
                val holder=objectOne as RecyclerView.ViewHolder
                val text=objectTwo as CustomThemeEditText?
                val editTextLayout= objectThree as RelativeLayout?
                val context=context as QnaAdapter
                // adapterPosition is -1 when the holder is not bound, and the list may have shrunk
                // since binding, so both bounds are checked before indexing.
                if (list.size>holder.adapterPosition && holder.adapterPosition>=0) {
                    // Null or empty text sends nothing. A text of only spaces passes this check
                    // and is sent as an empty string after trim.
                    val notValid = text?.text==null || (text.text ?: "").isEmpty()
                    if (!notValid) {
                        editTextLayout?.visibility = View.GONE
                        // Action code 3 carries the row position, an empty string, the comment id
                        // (or "" when null) and the trimmed text.
                        context.listener?.onAction(3, holder.adapterPosition,"",(list[holder.adapterPosition] as CommentsItem).id?:"",text?.text.toString().trim())
                    }
                }
            }
            1->{
                val scheduleList=objectOne as ListSchedule
                val identity=objectTwo as String?
                val list=list
                val holder=objectThree as MyScheduleMeetingAdapter.MeetingViewHolder
                val context=context as MyScheduleMeetingAdapter
                val bundle = Bundle()
                if (holder.adapterPosition<0 || holder.adapterPosition>=list.size) return

                // The identity is compared with the schedule's target, ignoring case, but the
                // result is read from the list item at the holder's position. Example: identity
                // "u1" and target "U1" give that item's requestedBy; any other target gives that
                // item's target.
                val attendeeId =
                    if (!scheduleList.target.equals(identity,true)) (list[holder.adapterPosition] as ListSchedule?)?.target?:"" else (list[holder.adapterPosition] as ListSchedule?)?.requestedBy?:""
                bundle.putString("AttendeeId", attendeeId)

                val bsFragment = PeopleProfileBottomSheet.newInstance(
                    MeetingsAdapter::class.java.simpleName,
                    0,
                    "",
                    attendeeId
                )

                // The adapter's activity must be a FragmentActivity, or this cast throws.
                bsFragment.show(
                    (context.activity as FragmentActivity).supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
            }
        }
    }
}
