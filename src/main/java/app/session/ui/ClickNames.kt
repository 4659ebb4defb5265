/*
 * Type aliases and extension properties give click listeners other names for binding views,
 * adapter fields and adapter hosts. Two derived values pick an id and a type for Q&A. The contest
 * "more" function does nothing and returns null when the view is null.
 */
package app.session.ui

import adapters.QnaAdapter
import app.databinding.AvatarRowBinding2
import app.databinding.BottomSheetBinding2
import app.databinding.DualButtonBinding
import app.databinding.ListItemBinding2
import app.databinding.ProfileHeaderBinding4
import app.databinding.ProfileHeaderBinding7
import app.databinding.SessionDetailBinding2
import com.torritra.models.contest.ResponseContestItem
import com.torritra.theme.views.CustomThemeImageView
import contest.ContestListFragment
import contest.ui.ContestFeedAdapter
import contest.ui.ContestResponseAdapter

// The click listeners' names for the holders, views and hosts they act on.
typealias AgendaViewHolder = SessionViewHolder
/**
 * Resolves to the same third button as btnSessionActionCTA on the session card.
 */
val SessionDetailBinding2.registerButton get() = thirdButton
val DualButtonBinding.briefcaseButton get() = leftButton
/**
 * An empty or null sessionId falls back to exhibitorId. For example, sessionId "" with exhibitorId
 * "42" gives "42", while sessionId "7" gives "7" and is asserted non-null after the check.
 */
val QnaAdapter.sourceId get() = if (sessionId.isNullOrEmpty()) exhibitorId else sessionId!!
/**
 * A null type becomes an empty string.
 */
val QnaAdapter.sourceType get() = type ?: ""
val ListItemBinding2.nameContainer get() = switchView
val ProfileHeaderBinding7.nameContainer get() = status
val BottomSheetBinding2.nameContainer get() = bottomSheet
val ProfileHeaderBinding4.imgMore get() = imageIcon
val AvatarRowBinding2.ivMore get() = imageView
/**
 * The listener is the adapter's fragment itself.
 */
val ContestFeedAdapter.listener get() = fragment
val ContestResponseAdapter.listener get() = fragment

/** A contest entry's "more" icon opens the delete popup on it. */
fun ContestListFragment.onMoreOptionsClick(view: CustomThemeImageView?, position: Int, item: ResponseContestItem) =
    view?.let { showDeletePopup(it, position, item) }
