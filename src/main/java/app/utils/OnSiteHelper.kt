/*
 * Reads the stored IS_ON_SITE flag, which defaults to false; gives null without prefs.
 */
package app.utils

import android.content.Context
import app.util2.AppPrefs

object OnSiteHelper {
    fun isOnSite(context: Context): Boolean? {
        return AppPrefs.getInstance(context)?.getBoolean("IS_ON_SITE", false)
    }
}
