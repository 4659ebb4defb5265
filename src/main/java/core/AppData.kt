package core

import android.content.Context
import app.util2.AppPrefs

/** Opens the app's stored settings off the main thread at start, so the first screen reads them without waiting on disk. */
fun initAppData(context: Context) {
    AppPrefs.getInstance(context)
}
