package com.torritra.ui.activity.blocked.users

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile2.ProfileScreens
import app.profile2.SettingsGeneralFragment
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.models.block.user.BlockedUsers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Blocked users, opened from the settings' general tab: the users blocked on this device, unblocked one by one. */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun anUnblockedUserLeavesTheList() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnSettings)
        val general = StandInApi.await("the settings") { ProfileScreens.find<SettingsGeneralFragment>(screen) }
        AppStart.onScreen(general.binding.buttonOne).performClick()
        val intent = StandInApi.await("the blocked users screen") { shadowOf(screen).nextStartedActivity }
        val blocked = AppStart.build(BlockedUsersActivity::class.java, intent)

        // A user blocked on this device, as the people sheet stores it.
        val user = BlockedUsers("u-bob", "", "Bob", "Builder", "", "")
        blocked.viewModel.useCase.service.insertBlockedUser(user).blockingGet()
        blocked.viewModel.getBlockedUsersList()
        AppStart.onScreen(StandInApi.await("the blocked user's row") { ProfileScreens.withText(blocked.binding.rvBlockedUsers, "Bob Builder") })

        val row = (blocked.binding.rvBlockedUsers as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        AppStart.onScreen(row.findViewById<View>(R.id.tvUnBlock)).performClick()
        StandInApi.await("the empty list") { blocked.binding.tvNoUsersBlocked.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, blocked.viewModel.useCase.service.getBlockedUsers().blockingGet().size)
        assertNull(ProfileScreens.withText(blocked.binding.rvBlockedUsers, "Bob Builder"))
    }
}
