/*
 * Turns a possibly null WebSettings into visibility and checked states on the fragment's binding,
 * and stores both legal link URLs on the fragment. It runs three passes in a fixed order. The GDPR
 * block sets section and switch visibility. The link pass can then hide parts of the legal section
 * again. The last pass sets the switch states. The fragment's binding, tabIndex, policyUrl and
 * termsUrl are the state it reads and writes.
 */
package app.profile2

import android.view.View
import com.torritra.models.profile.WebSettings

/**
 * Applies the GDPR part of the web settings to the general settings screen.
 *
 * Controls visibility of the legal section, the privacy policy and terms links and the opt-out
 * options, and sets the opt-out switches from the user's settings.
 */
internal class GdprSettingsHandler(
    val fragment: SettingsGeneralFragment
) : Function1<WebSettings?, Unit> {

    override fun invoke(settings: WebSettings?) {
        val settingsFragment = fragment
        val gdprData = settings?.gdpr
        
        // With no GDPR block, both sections are hidden and only the status text shows; the link
        // pass below still runs and stores empty URLs.
        if (gdprData == null) {
            settingsFragment.binding.titleTwo.visibility = View.GONE
            settingsFragment.binding.sectionTwo.visibility = View.GONE
            settingsFragment.binding.titleOne.visibility = View.GONE
            settingsFragment.binding.sectionOne.visibility = View.GONE
            settingsFragment.binding.statusText.visibility = View.VISIBLE
        } else {
            val legalMode = gdprData.isShowLegal
            // The legal section shows only when isShowLegal is non-null and equals the fragment's
            // tabIndex, e.g. 1 against a tabIndex of 1; a null flag hides it.
            if (legalMode != null && legalMode == settingsFragment.tabIndex) {
                settingsFragment.binding.titleOne.visibility = View.VISIBLE
                settingsFragment.binding.sectionOne.visibility = View.VISIBLE
            } else {
                settingsFragment.binding.titleOne.visibility = View.GONE
                settingsFragment.binding.sectionOne.visibility = View.GONE
            }
            settingsFragment.binding.statusText.visibility = View.VISIBLE
            
            val chatSwitch = settingsFragment.binding.switchTwo
            val optOutChatEnabled = gdprData.isOptOutChat
            chatSwitch.visibility = if (optOutChatEnabled == 1) View.VISIBLE else View.GONE
            
            val meetingSwitch = settingsFragment.binding.switchThree
            val optOutMeetingEnabled = gdprData.isOptOutMeeting
            meetingSwitch.visibility = if (optOutMeetingEnabled == 1) View.VISIBLE else View.GONE
            
            // dividerOne follows the meeting opt-out flag and dividerTwo the attendee one, so each
            // description shows exactly when its switch does.
            val meetingDescription = settingsFragment.binding.dividerOne
            val optOutMeeting = gdprData.isOptOutMeeting
            meetingDescription.visibility = if (optOutMeeting == 1) View.VISIBLE else View.GONE
            
            val attendeeSwitch = settingsFragment.binding.switchOne
            val optOutAttendeeEnabled = gdprData.isOptOutAttendee
            attendeeSwitch.visibility = if (optOutAttendeeEnabled == 1) View.VISIBLE else View.GONE
            
            val attendeeDescription = settingsFragment.binding.dividerTwo
            val optOutAttendee = gdprData.isOptOutAttendee
            attendeeDescription.visibility = if (optOutAttendee == 1) View.VISIBLE else View.GONE
            
            // The opt-out section shows if at least one of the three switches was made visible
            // above.
            if (chatSwitch.visibility == View.GONE && meetingSwitch.visibility == View.GONE && attendeeSwitch.visibility == View.GONE) {
                settingsFragment.binding.titleTwo.visibility = View.GONE
                settingsFragment.binding.sectionTwo.visibility = View.GONE
            } else {
                settingsFragment.binding.titleTwo.visibility = View.VISIBLE
                settingsFragment.binding.sectionTwo.visibility = View.VISIBLE
            }
        }
        
        val privacyPolicyLink = settings?.gdpr?.privacyPolicy?.link
        settingsFragment.policyUrl = if (privacyPolicyLink != null) {
            privacyPolicyLink
        } else {
            ""
        }
        
        val termsLink = settings?.gdpr?.termsAndConditions?.link
        settingsFragment.termsUrl = if (termsLink != null) {
            termsLink
        } else {
            ""
        }
        
        // Runs after the GDPR branch, so a missing link can hide what that branch showed; either
        // empty URL hides the shared dividerThree.
        if (settingsFragment.termsUrl.isEmpty()) {
            settingsFragment.binding.dividerThree.visibility = View.GONE
            settingsFragment.binding.bodyTwo.visibility = View.GONE
        }
        if (settingsFragment.policyUrl.isEmpty()) {
            settingsFragment.binding.dividerThree.visibility = View.GONE
            settingsFragment.binding.bodyOne.visibility = View.GONE
        }
        // With both links empty, the legal section is hidden even when isShowLegal matched
        // tabIndex.
        if (settingsFragment.termsUrl.isEmpty() && settingsFragment.policyUrl.isEmpty()) {
            settingsFragment.binding.sectionOne.visibility = View.GONE
            settingsFragment.binding.titleOne.visibility = View.GONE
        }
        
        // Checked state comes from the top-level settings strings, not the GDPR block; only the
        // exact value YES checks a switch, and null settings leaves all three unchecked.
        settingsFragment.binding.switchOne.isChecked = settings?.isOptOutAttendee == "YES"
        settingsFragment.binding.switchTwo.isChecked = settings?.isOptOutChat == "YES"
        settingsFragment.binding.switchThree.isChecked = settings?.isOptOutMeeting == "YES"
    }
}
