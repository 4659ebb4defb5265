/*
 * Passes a java.util.ArrayList of Language items to a listener in one call.
 */
package app.callback

import com.torritra.models.onboarding.Language

import java.util.ArrayList

interface LanguagesCallback {
    fun onLanguagesLoaded(languagesItem: ArrayList<Language>)
}
