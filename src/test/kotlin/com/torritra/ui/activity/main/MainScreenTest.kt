package com.torritra.ui.activity.main

import adapters.LanguageAdapter
import adapters.NavMenuAdapter
import adapters.NotificationAdapter
import adapters.TimezoneAdapter
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notifications.NotificationBottomSheet
import app.ui.LanguageTimezoneBottomSheet
import app.util2.AppPrefs
import com.google.android.material.shape.MaterialShapeDrawable
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.hdscomponents.toolbar.HDSToolbar
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import ui.ReceptionFragment

/**
 * The main screen a signed-in user reaches from the launcher: its bar built from the event's
 * sections in the server's order (the primary ones, then "more"), each bar item opening its section,
 * the "more" sheet, the notifications behind the bell and the language and timezone sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenTest {

    @After
    fun close() = AppStart.close()

    private fun signedIn(): MainActivity {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.launch() as MainActivity
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        return main
    }

    private fun token(main: MainActivity) = AppPrefs.getInstance(main).getString("AccessToken", "")!!

    private fun row(list: RecyclerView, text: String): RecyclerView.ViewHolder = StandInApi.await("the row $text") {
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .firstOrNull { text in AppStart.texts(it.itemView) }
    }

    @Test
    fun theBarFollowsTheServersSectionsAndEachItemOpensItsSection() {
        val main = signedIn()

        val menu = main.binding.toolbarInclude.bottomNavigation.menu
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        // The seeded event has 14 sections, four of them primary: those go on the bar, the rest in "more".
        assertEquals(listOf("Reception", "Agenda", "People", "Feed", main.getString(R.string.VIEW_MORE)), titles)
        assertEquals(10, main.tabList.size)

        main.mainTabs.forEachIndexed { index, tab ->
            main.binding.toolbarInclude.bottomNavigation.selectedItemId = index
            val shown = StandInApi.await("the ${tab.tabName} section") {
                main.supportFragmentManager.findFragmentById(R.id.layout_inflate)?.takeIf { tab.tabFragment === it }
            }
            assertEquals(MainActivity.sectionFragment(tab.tabOrignalName)!!.javaClass, shown.javaClass)
            assertEquals(tab.tabName, main.binding.titleText.text.toString())
        }
    }

    @Test
    fun theMainScreenTakesTheEventsTheme() {
        val main = signedIn()
        // The splash kept the theme of the event's state: the toolbar is filled in the seed's accent.
        val bar = main.findViewById<HDSToolbar>(R.id.toolBar).background as MaterialShapeDrawable
        assertEquals(Color.parseColor("#1E7F4F"), bar.fillColor!!.defaultColor)
    }

    @Test
    fun theReceptionShowsTheEventsBanners() {
        val main = signedIn()
        val reception = StandInApi.await("the reception") {
            main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? ReceptionFragment
        }
        val pager = reception.binding!!.viewPager
        StandInApi.await("the banners") { pager.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(listOf("event/banner1.png"), reception.banners.map { it?.imgFileName })
        assertEquals(View.VISIBLE, pager.visibility)
    }

    @Test
    fun theChatSectionOpensTheChatList() {
        val main = signedIn()
        main.openScreen(null, "CHAT")
        assertEquals(MessageListActivity::class.java.name, AppStart.next(main, "the chat list").component?.className)
    }

    @Test
    fun theMoreSheetOpensTheEmbeddedPageWithItsCode() {
        val main = signedIn()
        main.binding.toolbarInclude.bottomNavigation.selectedItemId = main.mainTabs.size
        AppStart.onScreen((row(main.binding.listView, "Venue map") as NavMenuAdapter.NavMenuHolder).binding!!.contentContainer).performClick()

        val page = StandInApi.await("the embedded page") {
            main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? WebViewFragment
        }
        assertEquals("Venue map", main.binding.titleText.text.toString())
        val web = StandInApi.await("the page's code") { shadowOf(findWeb(page.requireView())).lastLoadData }
        assertTrue(String(Base64.decode(web.data, Base64.DEFAULT)).contains("<p>Hall A is on the ground floor.</p>"))
        // The page's frame fills the section (the WebView's own frame stays empty under Robolectric).
        AppStart.onScreen(page.binding!!.relativeLayout3)
    }

    /** A photo input on the embedded page, with a camera app on the device: the camera is offered a content URI of the app's own provider to write to. */
    @Test
    fun theEmbeddedPagesPhotoInputOffersTheCameraAContentUri() {
        val main = signedIn()
        main.binding.toolbarInclude.bottomNavigation.selectedItemId = main.mainTabs.size
        AppStart.onScreen((row(main.binding.listView, "Venue map") as NavMenuAdapter.NavMenuHolder).binding!!.contentContainer).performClick()
        val page = StandInApi.await("the embedded page") { main.supportFragmentManager.findFragmentById(R.id.layout_inflate) as? WebViewFragment }
        val web = StandInApi.await("the page's web view") { findWeb(page.requireView()) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // As on a phone, the public Pictures folder lies in the shared storage (Robolectric keeps the two apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        val cameraApp = ComponentName("com.example.camera", "com.example.camera.Camera")
        shadowOf(main.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(main.packageManager).addIntentFilterForActivity(cameraApp, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The page's <input type="file" accept="image/*"> tapped, as the web view reports it.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        assertTrue(shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback<Array<Uri>> {}, params))
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }.single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content" to "${main.packageName}.fileprovider", output.scheme to output.authority)
    }

    private fun findWeb(v: View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWeb(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theBellListsTheNotificationsAndReadingThemClearsTheBadge() {
        val main = signedIn()
        StandInApi.await("the badge") { main.binding.footerText.text.toString().takeIf { main.binding.footerLayout.isShown } }
        assertEquals("2", main.binding.footerText.text.toString())

        AppStart.onScreen(main.binding.badgeImage).performClick()
        val sheet = StandInApi.await("the notifications") {
            (main.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) as NotificationBottomSheet?)
                ?.takeIf { it.notifications.isNotEmpty() }
        }
        // Newest first, as the server lists them.
        assertEquals(listOf("Tell us how the event went", "The opening keynote starts soon"), sheet.notifications.map { it?.text })
        // Each row as wide as the list shows its whole message; neither asks for an answer, so no Accept or Decline.
        val list = sheet.layoutBottomSheetBinding.recyclerList
        for (text in listOf("Tell us how the event went", "The opening keynote starts soon")) {
            val row = (row(list, text) as NotificationAdapter.NotificationViewHolder).binding!!
            val message = AppStart.onScreen(row.nameText)
            assertEquals(list.width, row.root.width)
            assertTrue("$text is cut", message.layout.height <= message.height && message.layout.getEllipsisCount(message.lineCount - 1) == 0)
            assertFalse(row.container.isShown)
        }
        val unread = { StandInApi.post("platformNew/live-status", JSONObject(), token(main)).getJSONObject("count").getInt("notificationCount") }
        StandInApi.await("the notifications marked read") { unread().takeIf { it == 0 } }

        AppStart.onScreen(sheet.layoutBottomSheetBinding.frameLayout).performClick()
        StandInApi.await("the badge cleared") { main.binding.footerLayout.takeIf { it.visibility == View.GONE } }
    }

    /** The language and timezone sheet, opened from the "more" sheet, once it has read the languages and zones. */
    private fun openSheet(main: MainActivity): LanguageTimezoneBottomSheet {
        // The row is in the "more" sheet, which the bar's last item opens.
        main.binding.toolbarInclude.bottomNavigation.selectedItemId = main.mainTabs.size
        AppStart.onScreen(main.findViewById<View>(R.id.tvLanguageTimezone)).performClick()
        val sheet = StandInApi.await("the sheet") {
            main.supportFragmentManager.findFragmentByTag(LanguageTimezoneBottomSheet.TAG) as LanguageTimezoneBottomSheet?
        }
        // The sheet has read the languages and zones before a list is opened.
        StandInApi.await("the languages") { sheet.languageAdapter }
        StandInApi.await("the zones") { main.userTimeZoneViewModel.timezonesResponse.value }
        return sheet
    }

    /** Picks the row [text] in the list behind [field] and applies it to the field. */
    private fun pick(sheet: LanguageTimezoneBottomSheet, field: TextView, text: String) {
        AppStart.onScreen(field).performClick()
        val row = row(sheet.binding.shimmerList, text)
        AppStart.onScreen((row as? LanguageAdapter.LanguageViewHolder)?.binding?.container
            ?: (row as TimezoneAdapter.TimezoneViewHolder).phoneCodeTextViewBinding.relativeLayout).performClick()
        AppStart.onScreen(sheet.binding.applyButton).performClick()
        assertEquals(text, field.text.toString())
    }

    /** Saves the sheet's choices and returns the main screen built again for them. */
    private fun save(main: MainActivity, sheet: LanguageTimezoneBottomSheet): MainActivity {
        AppStart.onScreen(sheet.binding.hintText).performClick()
        return AppStart.open(StandInApi.await("the main screen again") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
        }) as MainActivity
    }

    @Test
    fun aLanguageAndTimezonePickedInTheSheetAreSavedAndSent() {
        val main = signedIn()
        val sheet = openSheet(main)
        pick(sheet, sheet.binding.searchInput, "Português")
        pick(sheet, sheet.binding.filterInput, "(GMT+01:00) Berlin")
        // Saved, the main screen is built again for the new zone.
        save(main, sheet)
        assertEquals("Europe/Berlin", AppPrefs.getInstance(main).getString("TimeZoneName_24", ""))
        val saved = StandInApi.post("settings/get-settings-web", JSONObject(), token(main))
        assertEquals("Europe/Berlin", saved.getString("timeZone"))
        assertEquals("pt", saved.getString("language"))
        assertEquals(9, saved.getInt("languageId"))
    }

    @Test
    fun theSheetReopenedKeepsTheSavedZoneAndTimeFormatThroughALanguageChange() {
        val main = signedIn()
        val sheet = openSheet(main)
        pick(sheet, sheet.binding.filterInput, "(GMT+01:00) Berlin")
        AppStart.onScreen(sheet.binding.toggleSwitch).performClick()
        val again = save(main, sheet)
        StandInApi.await("the sections") { again.mainTabs.takeIf { it.isNotEmpty() } }

        val reopened = openSheet(again)
        assertEquals("(GMT+01:00) Berlin", AppStart.onScreen(reopened.binding.filterInput).text.toString())
        assertTrue(AppStart.onScreen(reopened.binding.toggleSwitch).isChecked)
        pick(reopened, reopened.binding.searchInput, "Português")
        save(again, reopened)
        val prefs = AppPrefs.getInstance(main)
        assertEquals("Europe/Berlin", prefs.getString("TimeZoneName_24", ""))
        assertTrue(prefs.getBoolean("IS_24_HOUR_FORMAT_24", false))
        val saved = StandInApi.post("settings/get-settings-web", JSONObject(), token(main))
        assertEquals(listOf("Europe/Berlin", "24", "pt"), listOf(saved.getString("timeZone"), saved.getString("timeFormat"), saved.getString("language")))
    }
}
