/*
 * When invoked, shows the profile bottom sheet for the chat's target user and ignores the integer
 * argument. A null targetId is passed as an empty string, and the sheet's item actions go to a
 * listener that does nothing.
 */
package app.chat.conversation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import adapters.AttendeeAdapter
import app.ui.PeopleProfileBottomSheet

internal class AttendeeDialogLauncher(private val fragment: ChatConversationFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", fragment.targetId)
        val bottomSheet = PeopleProfileBottomSheet.Factory.newInstance(AttendeeAdapter::class.java.simpleName, 0, "", fragment.targetId ?: "")
        bottomSheet.callback = DismissDialogListener()
        bottomSheet.show((fragment.activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }
}
