/*
 * Opens a tab on the activity once the tabs model has loaded.
 */
package app.main.callbacks

import app.callback.TabsCallback
import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity

class TabSelectionHandler(private val activity: MainActivity) : TabsCallback {
    override fun onTabsLoaded(model: TabsModel) {
        // The extra is removed from the activity's intent before openTab runs.
        activity.intent?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
        activity.openTab(model)
    }
}
