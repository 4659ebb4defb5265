/*
 * Constant key strings, so the code that writes these two values and the code that reads them use
 * the same keys.
 */
package app.util2

/** Preference keys of a meeting's video room when the event provides its own (a video token and its switch). */
object AppPrefsKey {
    const val TWILIO_VIDEO_TOKEN = "TWILIO_VIDEO_TOKEN"
    const val SHOW_TWILLIO_VIDEO = "SHOW_TWILLIO_VIDEO"
}
