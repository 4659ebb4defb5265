/*
 * Applies fetched WebSettings to the notification settings screen. Desktop and email sub-settings
 * give each box's checked state. Missing values default to checked for checkboxes and to unchecked
 * for the two switches. Two desktop checkboxes are always shown. The others become visible only
 * when an organiserSetting entry lists the matching functionality type id for that channel. Email
 * matches also record the id in the fragment's selectedIds, which decides at the end whether
 * headerLayout is shown.
 */
package app.profile2

import android.view.View
import com.torritra.models.profile.WebSettings
import kotlin.jvm.internal.Lambda

internal class NotificationSettingsApplier(
    private val notificationSettingsFragment: NotificationsSettingsFragment
) : Lambda<Unit>(1),
    Function1<WebSettings?, Unit> {

    override fun invoke(settings: WebSettings?) {
        val desktopSettings = settings?.dESKTOP
        val emailSettings = settings?.eMAIL

        notificationSettingsFragment.binding.eleventhCheckBox.isChecked = desktopSettings?.pushFromOrganiser ?: true
        notificationSettingsFragment.binding.tenthCheckBox.isChecked = desktopSettings?.newPostActivity ?: true
        // The switches mirror isDisabled directly, so checked means that channel is disabled.
        notificationSettingsFragment.binding.firstSwitch.isChecked = desktopSettings?.isDisabled ?: false
        notificationSettingsFragment.binding.secondSwitch.isChecked = settings?.eMAIL?.isDisabled ?: false

        notificationSettingsFragment.binding.eleventhCheckBox.visibility = View.VISIBLE
        notificationSettingsFragment.binding.tenthCheckBox.visibility = View.VISIBLE

        // One entry can reveal both a desktop box and an email box when isDesktop and isEmail are
        // both 1. Ids that no branch lists change nothing. Visibility is only ever set to VISIBLE
        // here and never hidden.
        settings?.organiserSetting?.forEach { organiserSetting ->
            if (organiserSetting?.isDesktop == 1) {
                // Each id picks one box and one field, e.g. id 73 shows eighthCheckBox, checked
                // from desktop mentions.
                when (organiserSetting?.communityFunctionalityTypeId) {
                    2 -> {
                        notificationSettingsFragment.binding.ninthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.ninthCheckBox.isChecked = desktopSettings?.newChat ?: true
                    }
                    73 -> {
                        notificationSettingsFragment.binding.eighthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.eighthCheckBox.isChecked = desktopSettings?.mentions ?: true
                    }
                    1 -> {
                        notificationSettingsFragment.binding.twelfthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.twelfthCheckBox.isChecked = desktopSettings?.newProfileView ?: true
                    }
                    5 -> {
                        notificationSettingsFragment.binding.secondCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.secondCheckBox.isChecked = desktopSettings?.newPost ?: true
                    }
                    6 -> {
                        notificationSettingsFragment.binding.firstCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.firstCheckBox.isChecked =
                            desktopSettings?.newPoll ?: true
                    }
                    40 -> {
                        notificationSettingsFragment.binding.seventhCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.seventhCheckBox.isChecked = desktopSettings?.newMeeting ?: true
                    }
                    42 -> {
                        notificationSettingsFragment.binding.thirteenthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.thirteenthCheckBox.isChecked = desktopSettings?.scheduleReminder ?: true
                    }
                }
            }
            // The email branch covers fewer ids than the desktop branch. For example, id 4 appears
            // only here, where it maps to newMeeting, while the desktop branch maps newMeeting to
            // id 40.
            if (organiserSetting?.isEmail == 1) {
                when (organiserSetting?.communityFunctionalityTypeId) {
                    73 -> {
                        notificationSettingsFragment.binding.fourthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.fourthCheckBox.isChecked = emailSettings?.mentions ?: true
                        // selectedIds is not cleared in this method, so ids from earlier calls
                        // stay in it.
                        notificationSettingsFragment.selectedIds.add(73)
                    }
                    1 -> {
                        notificationSettingsFragment.binding.sixthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.sixthCheckBox.isChecked = emailSettings?.newProfileView ?: true
                        notificationSettingsFragment.selectedIds.add(1)
                    }
                    2 -> {
                        notificationSettingsFragment.binding.fifthCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.fifthCheckBox.isChecked = emailSettings?.newChat ?: true
                        notificationSettingsFragment.selectedIds.add(2)
                    }
                    4 -> {
                        notificationSettingsFragment.binding.thirdCheckBox.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.thirdCheckBox.isChecked = emailSettings?.newMeeting ?: true
                        notificationSettingsFragment.selectedIds.add(4)
                    }
                }
            }
        }

        // The header shows whenever at least one email id is recorded, e.g. a single email entry
        // with id 2 makes it visible.
        if (notificationSettingsFragment.selectedIds.size > 0)
            notificationSettingsFragment.binding.headerLayout.visibility = View.VISIBLE
        else
            notificationSettingsFragment.binding.headerLayout.visibility = View.GONE
    }
}
