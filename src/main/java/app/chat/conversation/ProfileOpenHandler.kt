/*
 * Opens a PeopleProfileBottomSheet for the user at the clicked position in the fragment's users
 * list, with a NoOpDialogListener as its callback.
 */
package app.chat.conversation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.PeopleProfileBottomSheet

internal class ProfileOpenHandler(private val fragment: NewChatFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val id = fragment.users[position].user.id
        val bundle = Bundle()
        bundle.putString("AttendeeId", id)
        val peopleProfileBottomSheet = PeopleProfileBottomSheet.newInstance(
            NewChatFragment::class.java.simpleName,
            0,
            "",
            id
        )
        peopleProfileBottomSheet.callback = NoOpDialogListener()
        // The fragment must be attached here, because a null activity makes the cast throw.
        peopleProfileBottomSheet.show(
            (this.fragment.activity as FragmentActivity).supportFragmentManager,
            PeopleProfileBottomSheet.TAG
        )
    }
}
