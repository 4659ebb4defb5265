/*
 * Reads one saved boolean so the preferences are loaded before the first screen needs them.
 */
package core

import android.content.Context
import app.util2.AppPrefs

/**
 * Reads the app's saved settings in once, off the main thread at start, so that the first screen
 * does not wait for the preferences file on disk.
 */
fun initAppData(context: Context) {
    AppPrefs.getInstance(context).getBoolean("IsLoggedIn", false)
}
