/*
 * Dispatches a list-row click to one of several actions picked by the integer type fixed at
 * construction. Callers pack what each action needs into the untyped payload, item and owner slots
 * plus a position; onClick casts them to the types its branch expects and forwards to an adapter,
 * fragment or listener. Types 0 to 5 have their own branches and every other value goes to comment
 * removal. A slot of the wrong type throws ClassCastException at click time, not at construction.
 */
package app.toggle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.FeedAdapter
import adapters.GroupChatAdapter
import adapters.NoOpListener
import adapters.QnaAdapter
import app.databinding.MentionInputBinding
import app.databinding.MentionPostBinding
import app.ui.click.SessionViewHolder
import com.torritra.geckocon24.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.FilterType
import app.ui.PeopleProfileBottomSheet
import java.io.Serializable

class ClickHandler : View.OnClickListener {
    val type: Int
    val payload: Any?
    val item: Any?
    val owner: Any?
    val position: Int

    /**
     * All three constructors store the same five fields and differ only in parameter order and
     * declared types; this one accepts only a Serializable item.
     */
    constructor(payload: Any?, item: Serializable?, owner: Any?, position: Int, type: Int) {
        this.type = type
        this.payload = payload
        this.item = item
        this.owner = owner
        this.position = position
    }

    constructor(payload: ArrayList<*>?, position: Int, item: Any?, owner: Any?, type: Int) {
        this.type = type
        this.payload = payload
        this.position = position
        this.item = item
        this.owner = owner
    }

    constructor(payload: Any?, item: Any?, position: Int, owner: Any?, type: Int) {
        this.type = type
        this.payload = payload
        this.item = item
        this.position = position
        this.owner = owner
    }

    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                // Missing id, recording link and featured flag become 0, "" and 0, and a null
                // owner becomes -1; a null holder listener drops the click.
                val viewHolder = payload as SessionViewHolder
                val slotInfo = item as AgendaX
                val viewItem = owner as Int?
                viewHolder.listener?.onSlotAction(
                    slotInfo.id ?: 0,
                    slotInfo.stream_recording_link ?: "",
                    slotInfo.is_featured ?: 0,
                    viewItem ?: -1, position
                )
            }

            0 -> {
                // The listener fires only when the tag name differs from the text in item: tag DAY
                // with text ALL calls onFilterSelected("DAY"), while DAY with DAY, or a null
                // callback, does nothing.
                val tag = payload as FilterType
                val text = item as String?
                val viewHolder = owner as CallbackViewHolder
                if (tag.name != text) {
                    if (viewHolder.callback != null) {
                        val callback = viewHolder.callback
                        val internalName = tag.name
                        callback?.onFilterSelected(internalName ?: "")
                        return
                    }
                    return
                }
            }

            2 -> {
                // Types 2 and 3 open the same delete popup anchored on the more icon, differing
                // only in the binding class held by item.
                val feedAdapter = payload as FeedAdapter
                val item = item as MentionPostBinding
                val position = position
                val owner = owner as FeedsItem
                feedAdapter.feedFragment.showDeletePopup(item.feedNameContainer.imgMore, position, owner)
            }

            3 -> {
                val feedAdapter = payload as FeedAdapter
                val item = item as MentionInputBinding
                val position = position
                val owner = owner as FeedsItem
                feedAdapter.feedFragment.showDeletePopup(item.feedNameContainer.imgMore, position, owner)
            }

            4 -> {
                val chatHolder = payload as GroupChatAdapter.InteractiveChatViewHolder
                val chatAdapter = item as GroupChatAdapter
                val position = position
                val holder = owner as RecyclerView.ViewHolder
                // Acts only when the message at the holder's current adapter position exists and
                // has a non-null id.
                if (chatHolder.bindingAdapterPosition < chatAdapter.messages.size
                    && chatAdapter.messages[chatHolder.bindingAdapterPosition].id != null
                ) {
                    // A message counts as a GIF only when it has media from the GIPHY provider
                    val isGif =
                        !(chatAdapter.messages[position].mediaId?.isEmpty()
                            ?: true) && !(chatAdapter.messages[position].mediaProvider?.isEmpty()
                            ?: true)
                                && chatAdapter.messages[position].mediaProvider?.equals(
                            chatAdapter.context.getString(R.string.GIPHY),
                            ignoreCase = true
                        ) == true

                    // Flag 1 and value 0 are fixed for this action; the message id and text are
                    // read again through holder.bindingAdapterPosition.
                    chatAdapter.chatListener.onMessageAction(
                        chatAdapter.messages[(holder as GroupChatAdapter.InteractiveChatViewHolder).bindingAdapterPosition].id
                            ?: "",
                        1,
                        holder.bindingAdapterPosition,
                        chatAdapter.messages[holder.bindingAdapterPosition].message ?: "",
                        0, true, isGif
                    )
                }
            }

            5 -> {
                val responseList = payload as ArrayList<ListItem>
                val position = position
                val commentViewHolder = item as QnaAdapter.QuestionViewHolder
                val viewItem = owner as QnaAdapter
                if (responseList.size > position && position >= 0) {

                    // Skipped when the first name equals "Anonymous" in any letter case; a null
                    // user or first name makes equals return false, so such questions still open
                    // the sheet.
                    if (!responseList[position].user?.firstName.equals(
                            "Anonymous",
                            ignoreCase = true
                        )
                    ) {
                        val bundle = Bundle()
                        // The attendee id comes from the same position the anonymity test used.
                        bundle.putString("AttendeeId", responseList.get(position).userId)

                        // A null userId reaches the sheet as the text "null", since toString on
                        // null yields that string.
                        val peopleProfileBottomSheet =
                            PeopleProfileBottomSheet.Factory.newInstance(
                                QnaAdapter::class.java.simpleName,
                                position, "",
                                responseList.get(position).userId.toString()
                            )

                        peopleProfileBottomSheet.callback = NoOpListener()
                        // The adapter's activity must be a FragmentActivity or this cast throws.
                        peopleProfileBottomSheet.show(
                            (viewItem.activity as FragmentActivity).supportFragmentManager,
                            PeopleProfileBottomSheet.TAG
                        )

                        // The avatar stays disabled for 500 ms after the sheet is shown and is
                        // re-enabled on the main thread, so taps in that window are not handled.
                        commentViewHolder.binding?.userAvatar.let { it?.isEnabled = false }
                        Handler(Looper.getMainLooper()).postDelayed({
                            // set it back
                            commentViewHolder.binding?.userAvatar.let { it?.isEnabled = true }
                        }, 500)

                    }
                }
            }

            else -> {
                // Any type other than 0 to 5 lands here: asks the QnaAdapter to remove the
                // comment, passing the holder's current adapter position and the id at position,
                // with a missing id sent as "".
                val responseList = payload as ArrayList<CommentsItem>
                val position = position
                val fragment = item as QnaAdapter
                val holder = owner as RecyclerView.ViewHolder
                if (responseList.size > position && position >= 0) {
                    fragment.onRemoveClicked(
                        holder.bindingAdapterPosition,
                        responseList[position].id ?: ""
                    )
                }
            }
        }
    }

}
