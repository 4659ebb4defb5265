/*
 * Forwards bindings, the socket, prefs and the visibility check under the names the happening-now
 * screen reads. Each property reads its member again on every access.
 */
package ui

import app.databinding.AbstractImageTextBinding
import app.databinding.HeadingFrameBinding
import app.databinding.SessionListBinding
import app.databinding.ShimmerListBinding3
import app.databinding.TabPagerBinding4
import app.listeners2.BaseBindingActivity
import app.util2.AppPrefs
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.VisibleToItem
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.BaseActivity

// The happening-now screen's names for its views, the rooms' refresh, the socket and the section checks.
val TabPagerBinding4.titleLayout get() = tabContent
val HeadingFrameBinding.tabContent get() = headingView
val TabPagerBinding4.toolbarLayout get() = toolbar
val AbstractImageTextBinding.toolbar get() = root
val TabPagerBinding4.renvaTorBinding get() = dividerBinding
val ShimmerListBinding3.layoutSwipeRefresh get() = swipeRefreshLayout
val SessionListBinding.layoutSwipeRefresh get() = swipeRefresh
/**
 * Calls getSocket on each read; nothing is cached here.
 */
val SocketViewModel.socket get() = getSocket()
/**
 * Passes an empty string as the second argument on every call.
 */
fun AppPrefs.getString(key: String) = getString(key, "")
/**
 * Lets activities call the check as a member, while the work stays in BaseBindingActivity's static
 * hasVisibleGroup.
 */
fun BaseActivity<*>.hasVisibleGroup(visibleTo: List<VisibleToItem?>?, profile: Profile?) =
    BaseBindingActivity.hasVisibleGroup(visibleTo, profile)
