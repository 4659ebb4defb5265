/*
 * Turns nullable HTML into a Spanned, with null read as an empty string.
 */
package app.listeners

import android.text.Html
import android.text.Spanned

/** HTML text (a session's description) as styled text, with the API 24 flags form. */
object AttendeeNoteAdapter {
    fun fromHtml(source: String?): Spanned = Html.fromHtml(source.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}
