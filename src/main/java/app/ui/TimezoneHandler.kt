/*
 * Highlights the recommended timezone layout that matches the chosen timezone's description. It
 * checks selectedTimezoneName first, then timezoneDescription, and otherwise clears both
 * highlights.
 */
package app.ui

import com.torritra.models.onboarding.Timezone

class TimezoneHandler(private val owner: LanguageTimezoneBottomSheet) : Function1<Timezone?, Unit> {

    override fun invoke(timezone: Timezone?) {
        val timezoneName = timezone?.description
        when{
            timezoneName == owner.selectedTimezoneName -> {
                owner.highlightLayout1()
            }
            timezone?.description == owner.timezoneDescription -> {
                owner.highlightLayout2()
            }
            else -> {
                owner.resetRecommendedHighlights()
            }
        }
    }
}
