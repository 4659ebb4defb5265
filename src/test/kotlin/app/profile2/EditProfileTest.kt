/*
 * Robolectric UI tests for the edit profile screen. Each test signs Alice in, then opens the
 * editor from the profile home's row and waits for the personal info form. Edits are made through
 * the form's inputs, the interest list and the cover image sheet. Each result is checked against
 * what the screen shows and against the profile the server returns from the same endpoint. A
 * picture pick is simulated by handing the activity's pending gallery request a local file Uri.
 */
package app.profile2

import adapters.CoverImageAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import app.ui.EditCoverImageBottomSheet
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Edit profile, opened from the profile home's row: the personal info form built from the
 * profile's fields, and the interests tab.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @After
    fun close() = AppStart.close()

    private lateinit var token: String

    @Before
    fun signIn() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    private fun openEditor(): ProfileSectionsActivity =
        ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnEditProfile)

    private fun form(screen: ProfileSectionsActivity): PersonalInfoFragment =
        StandInApi.await("the personal info form") {
            // The form counts as ready only once the first-name field has an input layout, because
            // field reads the layouts built from the profile answer.
            ProfileScreens.find<PersonalInfoFragment>(screen)?.takeIf { field(it, "1") != null }
        }

    /** The input of the default field [id] ("1" is the first name). */
    private fun field(form: PersonalInfoFragment, id: String): EditText? =
        form.profileResponse?.userProfileFields?.firstOrNull { it?.defaultFieldId == id }?.inputLayoutView?.editText

    /**
     * Posting an empty body reads back the profile as the server now stores it. Later asserts use
     * it to check what was really saved.
     */
    private fun saved(): JSONObject = StandInApi.post("users/profile/ver/1_2", JSONObject(), token)

    @Test
    fun editedNameAndInterestAreSavedAndShownAgain() {
        val screen = openEditor()
        val personal = form(screen)
        assertEquals("Alice", AppStart.onScreen(field(personal, "1")!!).text.toString())
        field(personal, "1")!!.setText("Alicia")
        AppStart.onScreen(personal.binding.submitButton).performClick()
        // Saving is asynchronous, so the test polls the server until the first name reads
        // "Alicia".
        StandInApi.await("the saved name") { saved().getString("firstName").takeIf { it == "Alicia" } }

        // The list, once the profile's answer (read half a second after the list) has set every item's pick.
        val interests = StandInApi.await("the interest list") {
            ProfileScreens.find<InterestsFragment>(screen)?.takeIf { f -> f.profileSettingResponse != null && f.interests.any { it?.name == "Robotics" } }
        }
        ProfileScreens.find<EditProfileFragment>(screen)!!.binding.let { ProfileScreens.tapTab(it.tabLayout, it.viewPager, 1) }
        AppStart.onScreen(ProfileScreens.withText(interests.binding.recyclerView, "Robotics")!!)
        // tapText climbs from the "Robotics" text to the nearest parent with a click listener and
        // taps that row.
        ProfileScreens.tapText(interests.binding.recyclerView, "Robotics")
        AppStart.onScreen(interests.binding.actionButton).performClick()
        // The array is turned into text and searched for "Robotics", so the test does not depend
        // on the shape of each entry.
        StandInApi.await("the saved interest") { saved().getJSONArray("intrests").toString().takeIf { "Robotics" in it } }

        // The editor is closed and opened again, so the values checked next must come back from
        // the server.
        screen.finish()
        val again = openEditor()
        assertEquals("Alicia", field(form(again), "1")!!.text.toString())
        val shown = StandInApi.await("the interests picked") {
            ProfileScreens.find<InterestsFragment>(again)?.takeIf { f -> f.interests.any { it?.isSelected == true } }
        }
        assertEquals(true, shown.interests.first { it?.name == "Robotics" }!!.isSelected)
        // AI is never tapped in this test yet must still be picked, so tapping Robotics adds it to
        // the existing picks rather than replacing them.
        assertEquals(true, shown.interests.first { it?.name == "AI" }!!.isSelected)
    }

    @Test
    fun anEmptyFirstNameIsRefused() {
        val personal = form(openEditor())
        // A name made only of spaces must count as empty.
        field(personal, "1")!!.setText("  ")
        AppStart.onScreen(personal.binding.submitButton).performClick()
        // Runs main-looper work posted up to two seconds ahead, so that any delayed validation or
        // save has happened before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val layout = personal.profileResponse!!.userProfileFields!!.first { it?.defaultFieldId == "1" }!!.inputLayoutView!!
        // A refused name shows an error on the field's layout, leaves the submit button enabled
        // and leaves the saved first name as "Alice".
        assertFalse(layout.error.isNullOrEmpty())
        assertTrue(personal.binding.submitButton.isEnabled)
        assertEquals("Alice", saved().getString("firstName"))
    }

    /** The gallery the screen opened hands back a picture [name]. */
    private fun pick(screen: Activity, name: String) {
        // The file holds three bytes, since only an upload of some picture is needed.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Polls until the screen has started an activity for a result. That request is then
        // answered with RESULT_OK and the file's Uri.
        val gallery = StandInApi.await("the gallery") { shadowOf(screen).nextStartedActivityForResult }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun aCoverPictureUploadedAfterTheAvatarGoesToTheCoverSheet() {
        val screen = openEditor()
        val personal = form(screen)
        AppStart.onScreen(personal.binding.editAvatarIcon).performClick()
        pick(screen, "avatar.png")
        val avatar = StandInApi.await("the uploaded avatar") {
            // The avatar counts as uploaded once the original picture's path starts with
            // "user_profile/".
            personal.profileResponse?.profilePictures?.orignal?.takeIf { it.startsWith("user_profile/") }
        }

        AppStart.onScreen(personal.binding.coverEditIcon).performClick()
        val sheet = StandInApi.await("the cover sheet") {
            (personal.childFragmentManager.findFragmentByTag(EditCoverImageBottomSheet.TAG) as? EditCoverImageBottomSheet)
                ?.takeIf { it.coverImages.size > 1 }
        }
        val upload = StandInApi.await("the upload tile") {
            // The upload tile is the adapter's last position, coverImages.size - 1. With four
            // covers that is position 3.
            sheet.layoutBottomSheetBinding.shimmerList.findViewHolderForAdapterPosition(sheet.coverImages.size - 1) as? CoverImageAdapter.CoverImageViewHolder
        }
        AppStart.onScreen(upload.binding.leftCard).performClick()
        pick(screen, "cover.png")

        // The cover picture is the sheet's first cover, picked; the avatar stays.
        StandInApi.await("the uploaded cover in the sheet") { sheet.coverImages.first().name?.takeIf { it.startsWith("cover_image/") } }
        // The avatar path read before the cover upload must be unchanged.
        assertEquals(avatar, personal.profileResponse?.profilePictures?.orignal)
    }
}
