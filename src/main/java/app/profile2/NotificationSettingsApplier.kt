package app.profile2

import android.view.View
import com.torritra.models.profile.WebSettings
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Fills the notification settings screen from a loaded WebSettings. A null argument leaves every
 * switch at its default: most are on, while the two disabled-flag switches are off.
 */
internal class NotificationSettingsApplier(
    private val notificationSettingsFragment: NotificationsSettingsFragment
) : Lambda<Unit>(1),
    Function1<WebSettings?, Unit> {

    override fun invoke(settings: WebSettings?) {
        val desktopSettings = settings?.dESKTOP
        val emailSettings = settings?.eMAIL

        // A missing desktop section or field counts as enabled, so users default to receiving
        // notifications.
        notificationSettingsFragment.binding.allNotification.isChecked = desktopSettings?.pushFromOrganiser ?: true
        notificationSettingsFragment.binding.pushNotificationsLayout.isChecked = desktopSettings?.newPostActivity ?: true
        // These two switches take the disabled flags as they are, so a missing value leaves them
        // off rather than on.
        notificationSettingsFragment.binding.favouritePostNotificationSwitchCompat.isChecked = desktopSettings?.isDisabled ?: false
        notificationSettingsFragment.binding.createPostSwitch.isChecked = settings?.eMAIL?.isDisabled ?: false

        notificationSettingsFragment.binding.allNotification.visibility = View.VISIBLE
        notificationSettingsFragment.binding.pushNotificationsLayout.visibility = View.VISIBLE

        // Rows default to hidden in the layout and are only revealed here. A functionality type
        // the organiser has not enabled for a channel keeps its row hidden.
        settings?.organiserSetting?.forEach { organiserSetting ->
            if (organiserSetting?.isDesktop == 1) {
                // The type ids match organiser configuration values. A type id not listed here is
                // ignored for the desktop channel.
                when (organiserSetting?.communityFunctionalityTypeId) {
                    2 -> {
                        notificationSettingsFragment.binding.directMessageLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.directMessageLayout.isChecked = desktopSettings?.newChat ?: true
                    }
                    73 -> {
                        notificationSettingsFragment.binding.mentionsLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.mentionsLayout.isChecked = desktopSettings?.mentions ?: true
                    }
                    1 -> {
                        notificationSettingsFragment.binding.profileViewedLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.profileViewedLayout.isChecked = desktopSettings?.newProfileView ?: true
                    }
                    5 -> {
                        notificationSettingsFragment.binding.pushNewPostLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.pushNewPostLayout.isChecked = desktopSettings?.newPost ?: true
                    }
                    6 -> {
                        notificationSettingsFragment.binding.newPollLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.newPollLayout.isChecked =
                            desktopSettings?.newPoll ?: true
                    }
                    40 -> {
                        notificationSettingsFragment.binding.userBasedChat.visibility = View.VISIBLE
                        // The user-based chat switch reads the newMeeting field, not a chat field.
                        notificationSettingsFragment.binding.userBasedChat.isChecked = desktopSettings?.newMeeting ?: true
                    }
                    42 -> {
                        notificationSettingsFragment.binding.remindersLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.remindersLayout.isChecked = desktopSettings?.scheduleReminder ?: true
                    }
                }
            }
            if (organiserSetting?.isEmail == 1) {
                when (organiserSetting?.communityFunctionalityTypeId) {
                    73 -> {
                        notificationSettingsFragment.binding.mentionsEmailLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.mentionsEmailLayout.isChecked = emailSettings?.mentions ?: true
                        // Each email row shown records its type id. The count of recorded ids
                        // later decides whether the email section appears at all.
                        notificationSettingsFragment.selectedIds.add(73)
                    }
                    1 -> {
                        notificationSettingsFragment.binding.profileViewedEmailLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.profileViewedEmailLayout.isChecked = emailSettings?.newProfileView ?: true
                        notificationSettingsFragment.selectedIds.add(1)
                    }
                    2 -> {
                        notificationSettingsFragment.binding.directMessageEmailLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.directMessageEmailLayout.isChecked = emailSettings?.newChat ?: true
                        notificationSettingsFragment.selectedIds.add(2)
                    }
                    // Type 4 exists only for email, and its switch is driven by newMeeting.
                    4 -> {
                        notificationSettingsFragment.binding.remindersEmailLayout.visibility = View.VISIBLE
                        notificationSettingsFragment.binding.remindersEmailLayout.isChecked = emailSettings?.newMeeting ?: true
                        notificationSettingsFragment.selectedIds.add(4)
                    }
                }
            }
        }

        // selectedIds is never cleared here, so ids from an earlier call keep the email section
        // visible. Duplicate adds grow the size without changing this test.
        if (notificationSettingsFragment.selectedIds.size > 0)
            notificationSettingsFragment.binding.emailNotificationsLayout.visibility = View.VISIBLE
        else
            notificationSettingsFragment.binding.emailNotificationsLayout.visibility = View.GONE
    }
}
