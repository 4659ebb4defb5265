/*
 * Hands a listener a non-null TabsModel through its single method.
 */
package app.callback

import com.torritra.models.TabsModel

interface TabsCallback {
    fun onTabsLoaded(tabs: TabsModel)
}
