package app.callback

import com.torritra.models.feeds.Tags

import java.util.ArrayList

/**
 * Signals that tags were cleared, or delivers a loaded tag list.
 */
interface TagsCallback {
    fun onTagsCleared()
    fun onNoTagsSelected() = onTagsCleared()
    fun onTagsLoaded(tags: ArrayList<Tags>)

    /** A filter chip tapped at [position]; [removeMode] tells a removable chip from a selectable one. */
    fun onTabsSelected(removeMode: Boolean, tag: Tags, position: Int, isAll: Boolean)
}
