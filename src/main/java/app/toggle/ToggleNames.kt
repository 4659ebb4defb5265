/*
 * Aliases give binding views and a poll item's result flag the names this package's click
 * listeners use; they add no behaviour.
 */
package app.toggle

import android.view.View
import app.databinding.CommentItemBinding
import app.databinding.CommentItemBinding2
import app.databinding.CommentItemBinding4
import app.databinding.MentionCardBinding
import app.databinding.MentionInputBinding
import app.databinding.MentionPostBinding
import app.databinding.SessionDetailBinding2
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.PollListItem

// The rows' views and the poll's flag under the names this package's click listeners read them by.
val SessionDetailBinding2.btnAddToCalender get() = firstButton
val SessionDetailBinding2.btnAddedToCalender get() = secondButton
val CommentItemBinding2.ivSelfMore get() = commentImage
/**
 * Unlike its sibling aliases, this one looks the view up by id on each read instead of using a
 * binding field.
 */
val CommentItemBinding.ivSelfMore: View get() = root.findViewById(R.id.ivCommentOptions)
val MentionCardBinding.feedNameContainer get() = header
val MentionPostBinding.feedNameContainer get() = header
val MentionInputBinding.feedNameContainer get() = header
val CommentItemBinding4.imgMore get() = imageView
/**
 * Reads and writes go straight through to isShowPollReuslt.
 */
var PollListItem.showPollReuslt: String?
    get() = isShowPollReuslt
    set(value) { isShowPollReuslt = value }
