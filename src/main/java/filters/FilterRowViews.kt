/*
 * Extension properties rename binding fields, so filter code written against one set of names
 * reads the shared caption, checkable, picked-slot and tab layouts. Each getter returns the very
 * view the binding holds; nothing is created or copied. timeText and sessionCountText are declared
 * on two binding types, and Kotlin picks one by the receiver's type.
 */
package filters

import app.databinding.CaptionBodyBinding
import app.databinding.CheckableAvatarBinding
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView

// The filter sheet's rows under the names FilterAdapter reads. A time slot (TimeSlotsBinding): tvTimeSlots is
// bound as body, tvSessionCount as caption, the row as container; a value row (CheckableItemBinding): its title
// as bodyText and its avatar as avatar.
val CaptionBodyBinding.timeText get() = body
val CaptionBodyBinding.sessionCountText get() = caption
val CaptionBodyBinding.slotLayout get() = container
val CheckableAvatarBinding.nameText get() = bodyText
val CheckableAvatarBinding.avatarView get() = avatar
/**
 * Forwards to getAvatarImageView.
 */
fun HDSCustomAvatarWithBadgeImageView.getImageView() = getAvatarImageView()

// The picked time slot (SessionTimeBinding): tvTimeSlots bound as bodyView, tvSessionCount as titleView.
val app.databinding.CaptionBodyBinding2.timeText get() = bodyView
val app.databinding.CaptionBodyBinding2.sessionCountText get() = titleView

// A filter section tab (TabItemBinding): the tab bound as headerLayout, its title as headerText, its marker as
// headerContainer.
val app.databinding.HeaderBinding.filterSectionSelected get() = headerLayout
val app.databinding.HeaderBinding.tabTitle get() = headerText
val app.databinding.HeaderBinding.view get() = headerContainer
