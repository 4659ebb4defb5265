/*
 * Follows one path across several screens. Alice blocks Erin from Erin's people card, finds her in
 * BlockedUsersActivity (reached from the settings' general tab) and sees her chat in the blocked
 * state. She then unblocks Erin and sees the chat open normally. erinsChat walks the CHAT section,
 * the new-chat screen and its contacts on every call, so the second call shows the state after the
 * unblock. Every step waits with StandInApi.await because the screens load from the server
 * asynchronously.
 */
package com.torritra.ui.activity.blocked.users

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.chat.conversation.ChatConversationFragment
import app.chat.conversation.NewChatFragment
import app.profile2.ProfileScreens
import app.profile2.ProfileScreens.tapText
import app.profile2.ProfileScreens.withText
import app.profile2.SettingsGeneralFragment
import app.ui.PeopleProfileBottomSheet
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.AttendeeListFragment
import ui.PeopleTabsFragment

/** Blocked users, opened from the settings' general tab: the users blocked on this device, unblocked one by one. */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersTest {

    @After
    fun close() = AppStart.close()

    /** Erin's conversation as the chat section's new chat opens it, once it has shown the blocked state or its composer. */
    private fun erinsChat(): ChatConversationFragment {
        // The chat list's leftLayout is what opens the new-chat screen.
        val list = AppStart.open(AppStart.next(AppStart.mainSection("CHAT"), "the chat list", MessageListActivity::class.java)) as MessageListActivity
        AppStart.onScreen(list.mBinding.leftLayout).performClick()
        val newChat = AppStart.open(AppStart.next(list, "the new chat", NewChatActivity::class.java)) as NewChatActivity
        val contacts = StandInApi.await("the people to write to") {
            // Waits for NewChatFragment to hold users, since Erin's row comes from that list.
            newChat.supportFragmentManager.fragments.filterIsInstance<NewChatFragment>().firstOrNull()?.takeIf { it.users.isNotEmpty() }
        }
        // Erin's row is waited for and checked on screen before tapText taps it.
        AppStart.onScreen(StandInApi.await("Erin among them") { contacts.view?.let { withText(it, "Erin Walsh") } })
        tapText(contacts.requireView(), "Erin Walsh")
        // The conversation counts as ready once its view exists and it shows either the header
        // root or text in the composer's textMessage1. Accepting either lets the same helper serve
        // both before and after the unblock.
        return StandInApi.await("the conversation") {
            newChat.supportFragmentManager.fragments.filterIsInstance<ChatConversationFragment>().firstOrNull()?.takeIf {
                it.view != null && (it.fragmentBinding.includedHeader.root.isShown || it.fragmentBinding.includedFooter.textMessage1.text.isNotEmpty())
            }
        }
    }

    @Test
    fun aPersonBlockedFromHerCardIsListedAndHerChatBlockedUntilUnblocked() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        // Erin's card from her row among the attendees; its options' Block and the dialog's Block.
        val main = AppStart.mainSection("PEOPLE")
        val tabs = StandInApi.await("the people section") { ProfileScreens.find<PeopleTabsFragment>(main)?.takeIf { it.isResumed } }
        // Page 1 of the people tabs holds AttendeeListFragment, whose shimmerList carries the
        // rows; false switches without animation.
        tabs.fragmentLayoutBinding.viewPager.setCurrentItem(1, false)
        val rows = StandInApi.await("the attendees") { tabs.childFragmentManager.fragments.filterIsInstance<AttendeeListFragment>().firstOrNull() }.fragmentLayoutBinding.shimmerList
        StandInApi.await("Erin's row") { withText(rows, "Erin Walsh") }
        tapText(rows, "Erin Walsh")
        // The card is used only once its peopleDetail has loaded.
        val card = StandInApi.await("Erin's card") { (main.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as? PeopleProfileBottomSheet)?.takeIf { it.peopleDetail != null } }
        // The report option opens a popup, and its Block entry is matched by the BLOCK_UPPERCASE
        // text. The AlertDialog's positive button then confirms the block.
        AppStart.onScreen(card.dialog!!.findViewById<View>(R.id.ivReportOption)).performClick()
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, card.getString(R.string.BLOCK_UPPERCASE))
        AppStart.onScreen((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()

        // The blocked list is reached through the profile's settings section, its general tab and
        // that tab's buttonOne.
        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnSettings)
        val general = StandInApi.await("the settings") { ProfileScreens.find<SettingsGeneralFragment>(screen) }
        AppStart.onScreen(general.binding.buttonOne).performClick()
        // The activity is built from the intent the settings started, so it receives whatever
        // extras the settings put on it.
        val intent = StandInApi.await("the blocked users screen") { shadowOf(screen).nextStartedActivity }
        val blocked = AppStart.build(BlockedUsersActivity::class.java, intent)
        AppStart.onScreen(StandInApi.await("Erin's row") { withText(blocked.binding.rvBlockedUsers, "Erin Walsh") })
        // Her chat shows her blocked.
        val chat = erinsChat().fragmentBinding
        // While Erin is blocked, the chat's bodyText reads USER_BLOCKED.
        AppStart.onScreen(StandInApi.await("her chat blocked") { chat.bodyText.takeIf { it.text.toString() == blocked.getString(R.string.USER_BLOCKED) } })

        // Erin is the only row, at adapter position 0, and its tvUnBlock unblocks her.
        val row = (blocked.binding.rvBlockedUsers as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        AppStart.onScreen(row.findViewById<View>(R.id.tvUnBlock)).performClick()
        // Once the last user is unblocked, tvNoUsersBlocked becomes visible and Erin's row is
        // gone.
        StandInApi.await("the empty list") { blocked.binding.tvNoUsersBlocked.takeIf { it.visibility == View.VISIBLE } }
        assertNull(withText(blocked.binding.rvBlockedUsers, "Erin Walsh"))
        // Unblocked, her chat opens on its messages and composer.
        AppStart.onScreen(erinsChat().fragmentBinding.containerLayout)
    }
}
