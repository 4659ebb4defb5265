/*
 * Two names for updateTabBadges; each passes the tab name straight through.
 */
package ui

import com.torritra.ui.activity.videocall.VideoCallActivity

/** The room screen's dot on a tab with something new, under the names the live tabs call it by. */
fun VideoCallActivity.showTabNotifier(tabName: String) = updateTabBadges(tabName)

fun VideoCallActivity.showNewIndicator(tabName: String) = updateTabBadges(tabName)
