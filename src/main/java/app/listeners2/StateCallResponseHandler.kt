/*
 * Turns a state-call response into settings for a screen hosted by a BaseBindingActivity. On
 * success it stores the response on the binding and notifies the optional listener. For the
 * event-list and login screens it seeds a default language. It writes the event name, tab labels,
 * tab visibility and profile feature flags to AppPrefs. On the initial load it also stores the
 * event times and, while no access token is saved, token-gated settings. Both load paths end in
 * applyStateCallResponse. On error the listener's onError runs and a toast shows the message.
 */
package app.listeners2

import config.EventConfig
import android.content.Context
import android.view.ViewGroup
import app.callback.StateCallResponseCallback
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

/**
 * The position is appended to the per-tab label keys, so position 2 writes SPEAKERS2 and AGENDA2.
 * isInitialLoad decides whether the one-time settings further down are written.
 */
class StateCallResponseHandler(
    private val binding: BaseBindingActivity<*>,
    private val listener: StateCallResponseCallback?,
    private val activityName: String,
    private val position: Int,
    private val isInitialLoad: Boolean,
    private val context: Context
) : (CommonResponse<*>) -> Unit {

    /**
     * A response counts as success whenever its error is null, even if its payload is null. In
     * that case the null is stored on the binding and passed to the listener as is.
     */
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            val stateCallResponse: StateCallResponse? = response.success?.data as StateCallResponse?

            this.binding.stateCallResponse = stateCallResponse
            listener?.onStateResponse(stateCallResponse)

            // Only these two screens, matched ignoring case, seed a default language.
            if (activityName.equals("EventListActivity", true) || activityName.equals("LoginActivity", true)) {
                if (!stateCallResponse?.supportedLanguages.isNullOrEmpty()) {
                    val languageCode = AppHelper.getAppLanguageShortCode(this.binding)
                    val languageId = AppHelper.getAppLanguageId(this.binding)
                    val language = AppHelper.getAppLanguage(this.binding)
                    // A default is saved only if the stored code, id or name is empty, so a
                    // language already chosen is kept. The default is the first supported entry
                    // with isBase equal to 1. If no entry has it, nothing is saved.
                    if (languageCode.isEmpty() || languageId.isEmpty() || language.isEmpty()) {
                        val defaultLanguage = stateCallResponse?.supportedLanguages?.firstOrNull { it.isBase == 1 }
                        if (defaultLanguage != null) {
                            AppHelper.saveLanguage(this.binding, defaultLanguage)
                        }
                    }
                }
            }

            // The event name is written only when it is non-empty, so an empty value leaves the
            // previously stored name in place.
            if (!this.binding.stateCallResponse?.eventName.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("EVENT_NAME", this.binding.stateCallResponse?.eventName)
            }
            val speakersLabel = this.binding.findSubsectionLabel("SPEAKERS")
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("SPEAKERS".plus(this.position), speakersLabel)
            val attendeesLabel = this.binding.findSubsectionLabel("ATTENDEES")
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("ATTENDEES".plus(this.position), attendeesLabel)
            // Booth and agenda labels come from getTabNameOrDefault, while speaker and attendee
            // labels come from findSubsectionLabel. Each label is stored under its key plus the
            // position.
            val dorteRexLabel = this.binding.getTabNameOrDefault("VIRTUAL_BOOTH")
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("VIRTUAL_BOOTH".plus(this.position), dorteRexLabel)
            val agendaLabel = this.binding.getTabNameOrDefault("AGENDA")
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("AGENDA".plus(this.position), agendaLabel)
            // The bookmarks screen has a tab for each kind of thing the event lists.
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("SPEAKERS_TAB_VISIBILITY" + EventConfig.eventId, speakersLabel.isNotEmpty())
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("ATTENDEES_TAB_VISIBILITY" + EventConfig.eventId, attendeesLabel.isNotEmpty())
            AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("BOOTHS_TAB_VISIBILITY" + EventConfig.eventId, dorteRexLabel.isNotEmpty())
            // branoTec on the binding is replaced only by a non-empty value, so an empty one in
            // the response keeps the current value.
            if (!this.binding.stateCallResponse?.eventSettings?.branoTec.isNullOrEmpty()) {
                this.binding.branoTec = this.binding.stateCallResponse?.eventSettings?.branoTec ?: ""
            }

            val features = stateCallResponse?.features
            if (!features.isNullOrEmpty()) {
                var isShowIndustries = false
                var isShowLookingFor = false
                var isShowInterests = false

                // An active feature counts for the first matching type only
                val iterator = features.iterator()
                // Type checks use contains ignoring case, so a type such as industry_list matches.
                // isActive must equal YES ignoring case. A null type or isActive counts as not
                // active.
                while (iterator.hasNext()) {
                    val feature = iterator.next()
                    if (feature?.type?.contains("Industry", true) == true) {
                        if (feature?.isActive.equals("YES", true)) {
                            isShowIndustries = true
                            continue
                        }
                    }
                    if (feature?.type?.contains("looking_for", true) == true) {
                        if (feature?.isActive.equals("YES", true)) {
                            isShowLookingFor = true
                            continue
                        }
                    }
                    if (feature?.type?.contains("Interest", true) == true) {
                        if (feature?.isActive.equals("YES", true)) {
                            isShowInterests = true
                        }
                    }
                }
                // These keys are written only when the features list is non-empty, so a response
                // without features leaves the previous flags and labels in prefs. The three
                // mandatory values are stored as the raw strings from the response.
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("IS_SHOW_INDUSTRIES", isShowIndustries)
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("IS_INDUSTRIES_REQUIRED", stateCallResponse?.isIndustryMandatory)
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("IS_LOOKING_REQUIRED", stateCallResponse?.isLookingForMandatory)
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("IS_INTEREST_REQUIRED", stateCallResponse?.isInterestMandatory)
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("IS_SHOW_LOOKING_FOR", isShowLookingFor)
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("IS_SHOW_INTERESTS_TAB", isShowInterests)

                // The labels need an exact type match ignoring case, unlike the flags above. So a
                // type of Industry_List sets the flag but not the label. With no exact match, a
                // null name is passed to putString.
                val industrySetting = features.firstOrNull { it?.type?.equals("Industry", true) == true }
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("INDUSTRY_LABEL", industrySetting?.name)

                val interestSetting = features.firstOrNull { it?.type?.equals("Interest", true) == true }
                AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("INTEREST_TAB_NAME", interestSetting?.name)
            }

            // Both branches apply the response to the binding the same way. Only the initial load
            // writes the event times and the token-gated settings first.
            if (this.isInitialLoad) {
                stateCallResponse?.eventSettings?.let { settings ->
                    if (!settings.startTimeMilli.isNullOrEmpty()) {
                        // The millisecond strings are parsed with toLong, which throws
                        // NumberFormatException on non-numeric text. In these putLong calls the
                        // value comes before the key.
                        val startMilli = settings.startTimeMilli.toLong()
                        AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putLong(startMilli, "EVENT_START_MILLI")
                    }
                    if (!settings.endTimeMilli.isNullOrEmpty()) {
                        val endMilli = settings.endTimeMilli.toLong()
                        AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putLong(endMilli, "EVENT_END_MILLI")
                    }
                }
                // This block runs only when the response carries a token and none is stored yet.
                // So later initial loads leave the saved token, login restriction, event type,
                // branding and logo settings as they are.
                if (stateCallResponse?.accessToken != null && AppPrefs.AppPrefsProvider.getInstance(this.binding)?.getString("AccessToken", "")!!.isEmpty()) {
                    AppPrefs.AppPrefsProvider.getInstance(this.binding)!!.putString("AccessToken", stateCallResponse.accessToken)
                    
                    // RESTRICT USER TO LOGIN BY OTP ONLY
                    AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("RESTRICT_LOGIN", stateCallResponse.isOtpLogin == "YES")

                    AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("EVENT_TYPE", stateCallResponse.eventType)
                    // A missing isPoweredBy defaults to 1, which turns branding on. A missing
                    // enableEventLogoInNavigation defaults to 0, which leaves the navigation logo
                    // off.
                    val isBrandingOn = 1 == (stateCallResponse.eventSettings?.isPoweredBy ?: 1)
                    AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("IS_TORRITRA_BRANDING_ON", isBrandingOn)
                    AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", 1 == (stateCallResponse.eventSettings?.enableEventLogoInNavigation ?: 0))
                    if ((stateCallResponse.eventData?.size ?: 0) > 0) {
                        // singleOrNull returns an entry only when exactly one has a non-empty
                        // image name and position "1". With zero or two such entries, the stored
                        // logo name is empty.
                        AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("EVENT_LOGO_IN_NAV", stateCallResponse.eventData?.singleOrNull { !it?.imgFileName.isNullOrEmpty() && (it?.position ?: "") == "1" }?.imgFileName ?: "")
                    } else {
                        AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putString("EVENT_LOGO_IN_NAV", "")
                    }
                    AppPrefs.AppPrefsProvider.getInstance(this.binding)?.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", stateCallResponse.eventSettings?.isSingleDeviceLogin == 1)
                }
                
                this.binding.applyStateCallResponse(this.context, stateCallResponse, this.binding.isCommunitySource)
            } else {
                this.binding.applyStateCallResponse(this.context, stateCallResponse, this.binding.isCommunitySource)
            }
        } else {
            if (listener != null) {
                listener.onError()
            }
            val msg = CommonHelpers.getErrorMessage(response)
            AppHelper.showToastDefault(this.binding, msg, this.binding.window.decorView as ViewGroup, 3000, false, 48)
        }
    }
}
