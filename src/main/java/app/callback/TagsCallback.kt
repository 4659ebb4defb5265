package app.callback

import com.torritra.models.feeds.Tags

import java.util.ArrayList

/**
 * Signals that tags were cleared, or delivers a loaded tag list.
 */
interface TagsCallback {
    fun onTagsCleared()
    fun onTagsLoaded(tags: ArrayList<Tags>)
}
