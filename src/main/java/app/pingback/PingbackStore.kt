/*
 * Process-wide holder: preferences and collector must be assigned before first read; cache maps
 * strings to strings.
 */
package app.pingback

import android.content.SharedPreferences
import f5.PingbackCollector

object PingbackStore {
    lateinit var prefs: SharedPreferences
    lateinit var pingbackCollector: PingbackCollector
    var cache = HashMap<String, String>()
}
