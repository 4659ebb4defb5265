/*
 * Adds properties and functions to bindings and models so the profile card's handlers can use the
 * names they expect. The view properties look their views up by id in the binding's root on every
 * read. The listener helpers turn a bookmark string into a call with position -1 that carries true
 * only for "BOOKMARK_ADDED", so "BOOKMARK_REMOVED" or null gives false. The bookmark properties
 * read a null flag as false.
 */
package app.ui

import android.view.View
import app.databinding.MainScreenBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.dorteRex.MembersItem

/** The profile card's views that its block and bookmark handlers read, found by their layout ids. */
val MainScreenBinding.ivReportOption: View get() = root.findViewById(R.id.ivReportOption)
/**
 * Each read of these properties repeats findViewById, so a caller using one several times looks it
 * up each time.
 */
val MainScreenBinding.bottomSheetNestedScroll: View get() = root.findViewById(R.id.bottomSheetNestedScroll)
val MainScreenBinding.linBookmark: HDSCustomThemeButton get() = root.findViewById(R.id.linBookmark)
val MainScreenBinding.expandedHeader: View get() = root.findViewById(R.id.expandedHeader)
val MainScreenBinding.relNotch: View get() = root.findViewById(R.id.relNotch)
val MainScreenBinding.contentLayout: View get() = root.findViewById(R.id.contentLayout)
/**
 * Each read builds a new ProfileToolbarViews, which performs five lookups.
 */
val MainScreenBinding.toolbarBinding: ProfileToolbarViews get() = ProfileToolbarViews(root)

/** The card's block controls: the blocked notice and its block/unblock buttons. */
class ProfileToolbarViews(root: View) {
    // All five lookups run once in the constructor, so root must already hold these views when
    // this is built.
    val blockedUserParent: View = root.findViewById(R.id.blockedUserParent)
    val blockButton: HDSCustomThemeButton = root.findViewById(R.id.blockButton)
    val unblockButton: HDSCustomThemeButton = root.findViewById(R.id.unblockButton)
    val blockOption: HDSCustomThemeButton = root.findViewById(R.id.blockOption)
    val unblockOption: HDSCustomThemeButton = root.findViewById(R.id.unblockOption)
}

/** The scanned person's card: name as its heading, job and organisation as its title. */
val app.databinding.RatingFormBinding.headingText get() = txtName
/**
 * Plain aliases: the heading is txtName and the title is txtDesignation.
 */
val app.databinding.RatingFormBinding.titleText get() = txtDesignation

/**
 * Returns the wrapped data as it is, so null data stays null.
 */
fun <T> com.torritra.models.common.Success<T>.getData(): T? = data

/** The card's listener told "BOOKMARK_ADDED" or "BOOKMARK_REMOVED" without a list position (-1). */
fun ((Int, Boolean) -> Unit).onValueReceived(value: Any?) = invoke(-1, value == "BOOKMARK_ADDED")
/**
 * Passes the position and state straight through, unlike onValueReceived's fixed -1.
 */
fun ((Int, Boolean) -> Unit).onItemChanged(position: Int, bookmarked: Boolean) = invoke(position, bookmarked)
/**
 * Only "BOOKMARK_REMOVED" triggers onBookmarkRemoved; any other value, null included, is ignored.
 */
fun PeopleProfileBottomSheet2.BookmarkCallback.onValueReceived(value: Any?) { if (value == "BOOKMARK_REMOVED") onBookmarkRemoved() }

/** The bookmark flags under the setter and property names the handlers use. */
fun MembersItem.setBookmark(value: Boolean) { isBookmark = value }
/**
 * A null isBookmark reads as false.
 */
var MembersItem.bookmark: Boolean
    @JvmName("bookmarkOf") get() = isBookmark == true
    /**
     * Without this JVM name the setter would be setBookmark(MembersItem, boolean), the same
     * signature as the setBookmark function above, and the two would clash.
     */
    @JvmName("bookmarkTo") set(value) { isBookmark = value }
fun com.torritra.models.people.UserInfo.setBookmark(value: Boolean) { isBookmark = value }
var com.torritra.models.people.UserInfo.bookmark: Boolean
    @JvmName("userBookmarkOf") get() = isBookmark == true
    /**
     * Renamed for the same clash, with UserInfo's setBookmark function.
     */
    @JvmName("userBookmarkTo") set(value) { isBookmark = value }
/**
 * No setBookmark function exists for PeopleDetailResponse, so its accessors keep their default JVM
 * names.
 */
var com.torritra.models.people.PeopleDetailResponse.bookmark: Boolean
    get() = isBookmark == true
    set(value) { isBookmark = value }
fun com.torritra.models.chat.Attendees.setBookmark(value: Boolean) { isBookmark = value }
fun com.torritra.models.feeds.LikedByItem.setBookmarked(value: Boolean) { bookmarked = value }
var com.torritra.models.feeds.LikedByItem.isBookmarked: Boolean
    @JvmName("likeBookmarkOf") get() = bookmarked
    /**
     * The setter's default JVM name would be setBookmarked(LikedByItem, boolean), clashing with
     * the function just above.
     */
    @JvmName("likeBookmarkTo") set(value) { bookmarked = value }
