/*
 * Maps the session card binding's generically named views to descriptive names and wraps two calls
 * with fixed arguments. buildState fills the button logic's arguments from the item, with a
 * missing registered flag becoming "NO", a missing status becoming an empty string and a missing
 * count becoming 0. It always passes View.VISIBLE and false for one flag. Its last argument is
 * true when the speaker flag is exactly true or isHost is true, so a null speaker flag with isHost
 * false gives false. setButtonBgAndBorder forwards with false and 0 for the two options between
 * border color and radius.
 */
package app.session.ui

import android.content.Context
import android.view.View
import app.databinding.SessionDetailBinding2
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.session.model.response.AgendaX
import com.torritra.session.utils.SessionButtonUiLogic

// The session card's views under their layout ids (session card binding: SessionCardBinding2).
val SessionDetailBinding2.badgeLayout get() = linearLayout
/**
 * The add and added calendar buttons are separate views, the first and second buttons.
 */
val SessionDetailBinding2.btnAddToCalender get() = firstButton
val SessionDetailBinding2.btnAddedToCalender get() = secondButton
val SessionDetailBinding2.btnRegistrationStatus get() = chip
/**
 * The same view that registerButton names in the click listeners.
 */
val SessionDetailBinding2.btnSessionActionCTA get() = thirdButton
/**
 * The join action uses the fourth button, apart from the main action.
 */
val SessionDetailBinding2.btnSessionJoinActionCTA get() = fourthButton
val SessionDetailBinding2.captionText get() = secondCaption
val SessionDetailBinding2.certificationLayout get() = secondLinearLayout
val SessionDetailBinding2.chipLocation get() = fifthButton
val SessionDetailBinding2.constraintTime get() = constraintLayout
val SessionDetailBinding2.contentLayout get() = themeConstraintLayout
val SessionDetailBinding2.featuredLayout get() = thirdLinearLayout
val SessionDetailBinding2.ivSessionBanner get() = imageView
val SessionDetailBinding2.linearContainer get() = fourthLinearLayout
val SessionDetailBinding2.rvSpeakers get() = recyclerView
val SessionDetailBinding2.sectionHeading get() = fourthHeading
val SessionDetailBinding2.sectionTitle get() = thirdHeading
val SessionDetailBinding2.sessionBannerCard get() = cardView
val SessionDetailBinding2.sessionLocationGroup get() = group
/**
 * The card has two progress views: this one and sessionProgressBanner, the second.
 */
val SessionDetailBinding2.sessionProgress get() = firstProgress
val SessionDetailBinding2.sessionProgressBanner get() = secondProgress
val SessionDetailBinding2.sessionTimerLayout get() = secondThemeConstraintLayout
val SessionDetailBinding2.speakerBtnDivider get() = dividerLine
val SessionDetailBinding2.titleText get() = firstHeading
val SessionDetailBinding2.tvSessionDesc get() = firstBody
val SessionDetailBinding2.tvSessionLocation get() = firstCaption
val SessionDetailBinding2.tvSessionTimer get() = secondHeading
val SessionDetailBinding2.tvSessionTimerHeading get() = secondBody
val SessionDetailBinding2.tvSpeakers get() = thirdCaption

/** The card's button state from the session's own registration fields; speakers and hosts get the session-time button. */
fun SessionButtonUiLogic.buildState(
    context: Context, item: AgendaX, isLoggedInUserSpeaker: Boolean?, filterType: Int, isAttendeeReg: Boolean,
    isRegistrationUnlimited: Boolean, isLoadingJoinSilde: Boolean, isHost: Boolean
) = buildSessionButtonState(
    context, item, isLoadingJoinSilde, View.VISIBLE, isAttendeeReg, item.is_registered ?: "NO", item.registration_status ?: "",
    item.registration_count ?: 0, isRegistrationUnlimited, false, isLoggedInUserSpeaker == true || isHost
)

/** Style, fill and border keys with a corner radius, other options at their defaults. */
fun HDSCustomThemeButton.setButtonBgAndBorder(style: Int, bgColor: String?, borderColor: String?, radIn: Float) =
    setButtonBgAndBorder(style, bgColor, borderColor, false, 0, radIn)
