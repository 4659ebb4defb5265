package com.torritra.ui.activity.main

import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.chat.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen a signed-in user reaches from the launcher: its bar built from the event's
 * sections in the server's order (the primary ones, then "more"), each bar item opening its section.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun theBarFollowsTheServersSectionsAndEachItemOpensItsSection() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.launch() as MainActivity
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }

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
    fun theChatSectionOpensTheChatList() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = AppStart.launch() as MainActivity
        StandInApi.await("the sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, "CHAT")
        assertEquals(MessageListActivity::class.java.name, AppStart.next(main, "the chat list").component?.className)
    }
}
