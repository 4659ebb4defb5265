package app.ui

import com.torritra.models.feeds.Tags

/**
 * Selection listener that ignores every selection change.
 */
class TagsListenerNoOp : FilterBottomSheet.OnSelectionChangedListener {
    /**
     * Neither the selection map nor the position, id or name is read.
     */
    override fun onSelectionChanged(hashmap: HashMap<String, MutableList<Tags>>, position: Int, filterid: String, filterName: String) {
    }
}
