/*
 * Sends analytics either to Amplitude or through the analytics view model of a
 * BaseBindingActivity. initialize starts the shared Amplitude client with foreground tracking,
 * attaches user properties read from stored preferences and the event config, and then sets the
 * user id. trackEvent switches on a mode string. The Amplitude branch adds event and organiser
 * identifiers to the caller's JSON before logging it. The other branch copies Bundle keys into an
 * AnalyticsRequest, wraps it in Payload and Request, and hands it to the view model. The prefs
 * field is shared by both methods and is reloaded on every Amplitude event.
 */
package app.analytics2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import app.util2.AppPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.analytics.TorritraAPITypeEnum
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import org.json.JSONObject
import app.listeners2.BaseBindingActivity
import config.EventConfig
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

class AnalyticsTracker {


    /**
     * Null until initialize or an Amplitude-mode trackEvent assigns it; every read goes through ?.
     * so an unset prefs yields null values instead of throwing.
     */
    var prefs: AppPrefs? = null
    fun initialize(context: Context, application: Application) {
        prefs = AppPrefs.getInstance(context)
        val tracker = Amplitude.getInstance()
        val eventType = Store.defaultEventType
        // The Store value is passed as the second argument, which Amplitude's initialize takes as
        // the API key.
        tracker.initialize(context, eventType) // Initializing tracker
        // Foreground tracking registers against the Application's activity lifecycle, which is why
        // initialize takes it alongside the context.
        tracker.enableForegroundTracking(application) // Foreground tracking

        //Setting  user traits
        val identify = Identify()

        var name = prefs?.getString("LoggedInUserFirstName", "") + " " + prefs?.getString(
            "LoggedInUserLastName", ""
        )
        if (name.length > 0) {
            identify.set("name", name)
            identify.set("attendee name", name)
        }

        if (EventConfig.organiserId.length > 0) {
            identify.set("org_id", EventConfig.organiserId)
        }

        var platform = "ANDROID"
        if (platform.length > 0) {
            identify.set("native app", platform)
        }

        // Each optional trait below follows one pattern: it is read once to test for null or empty
        // and read again for the value, so a missing key leaves that property off the identify.
        val designation = prefs?.getString("LoggedInUserDesignation", "")
        if (!designation.isNullOrEmpty()) {
            identify.set("job title", prefs?.getString("LoggedInUserDesignation", ""))
        }

        val organisation = prefs?.getString("LoggedInUserOrganization", "")
        if (!organisation.isNullOrEmpty()) {
            identify.set("organisation", prefs?.getString("LoggedInUserOrganization", ""))
        }

        val country = prefs?.getString("COUNTRY", "")
        if (!country.isNullOrEmpty()) {
            identify.set("country", prefs?.getString("COUNTRY", ""))
        }

        // This same stored id also becomes the Amplitude user id at the end of the method.
        val attendeeUserId = prefs?.getString("LoggedInUSerMongoId", "")
        if (!attendeeUserId.isNullOrEmpty()) {
            identify.set("attendee id", prefs?.getString("LoggedInUSerMongoId", ""))
        }

        val industry = prefs?.getString("INDUSTRY", "")
        if (!industry.isNullOrEmpty()) {
            identify.set("industry", prefs?.getString("INDUSTRY", ""))
        }

        val willingToForOffering = prefs?.getString("OFFERING", "")
        if (!willingToForOffering.isNullOrEmpty()) {
            identify.set("offering", prefs?.getString("OFFERING", ""))
        }

        val lookingFor = prefs?.getString("LOOKING", "")
        if (!lookingFor.isNullOrEmpty()) {
            identify.set("looking", prefs?.getString("LOOKING", ""))
        }

        // Stored interests are expected as a JSON array of strings, such as ["a","b"]; a parse
        // failure is swallowed and leaves interestId empty.
        val interests = prefs?.getString("INTEREST", "") ?: ""
        var interestId = arrayListOf<String>()
        if (interests.isNotEmpty()) {
            try {
                val typeToken = object : TypeToken<List<String>?>() {}.type
                interestId = Gson().fromJson(interests, typeToken)
            } catch (ignored: Exception) {
            }
        }
        // Only a non-empty parsed list, for example one from ["a"], leads to the warning below.
        if (interestId.isNotEmpty()) {
            Log.w(
                "u3.r",
                "This version of set is deprecated. Please use one with a different signature."
            )
        }

        // getInstance returns the same default client that was initialized at the top of the
        // method, so identify and setUserId act on it.
        val api = Amplitude.getInstance()

        // An empty Identify is not sent at all. Even so, "native app" is always set just above, so
        // with the shown code it is always sent.
        api.identify(identify) // logs the identify event with the user properties

        // This is set after identify and uses the same id that was stored in the attendee id
        // trait.
        api.setUserId(attendeeUserId) // sets the user id
    }

    /**
     * The activity is used only in the second branch. actionClicked and eventProperties are each
     * needed by one branch, and !! throws NullPointerException when the one in use is null.
     */
    fun trackEvent(
        activity: Activity?,
        analyticsMode: String,
        eventName: String?,
        screen: String,
        actionClicked: Bundle?,
        eventProperties: JSONObject?
    ) {
        Log.e("Amplitude =>", screen)
        // Mode strings are compared with the enum constants' toString, and any other value falls
        // to the empty else branch.
        when (analyticsMode) {
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString() -> {
                val api = Amplitude.getInstance()
                // prefs is reloaded from the application context here, so this branch can read
                // EVENT_NAME even if initialize never ran on this instance.
                prefs = AppPrefs.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())
                // These three keys are written into the caller's JSONObject in place, and any
                // existing values under the same names are overwritten.
                eventProperties!!.put("event id", EventConfig.eventId)
                eventProperties.put("organiser id", EventConfig.organiserId)
                eventProperties.put(
                    "event name", prefs?.getString("EVENT_NAME", "")
                )

                // A null or blank eventName is dropped instead of being sent.
                api.logEvent(eventName, eventProperties)
            }

            AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString() -> {
                // Any other activity, including null, sends nothing in this mode.
                if (activity is BaseBindingActivity<*>) {
                    val analyticsRequest = AnalyticsRequest()
                    // actionClicked must not be null in TORRITRA mode. The ACTION key selects which
                    // extra key is copied in the chain below, and any other action gets no extra
                    // field.
                    analyticsRequest.action = actionClicked!!.getString("ACTION")
                    analyticsRequest.type = actionClicked.getString("TYPE")
                    analyticsRequest.typeId = actionClicked.getString("TYPE_ID")

                    // Bundle.getString returns null for a missing key, and Kotlin's equals on a
                    // null receiver returns false here, so a missing ACTION falls through every
                    // case.
                    if (analyticsRequest.action
                            .equals(TorritraAPITypeEnum.PRODUCT_VIDEO_VIEW.toString())
                    ) analyticsRequest.productVideo =
                        actionClicked.getString(
                            "PRODUCT_VIDEO"
                        )
                    else if (analyticsRequest.action
                            .equals(TorritraAPITypeEnum.PRODUCT_VIEW.toString())
                    ) analyticsRequest.productImage =
                        actionClicked.getString(
                            "PRODUCT_IMAGE"
                        )
                    else if (analyticsRequest.action
                            .equals(TorritraAPITypeEnum.SOCIAL_LINK.toString())
                    ) analyticsRequest.socialAccount = actionClicked.getString("SOCIAL_ACCOUNT")
                    else if (analyticsRequest.action
                            .equals(TorritraAPITypeEnum.PDFDOWNLOAD.toString())
                    ) analyticsRequest.downloadFile = actionClicked.getString("DOWNLOAD_FILE")
                    else if (analyticsRequest.action
                            .equals(TorritraAPITypeEnum.RECEPTION_BANNER.toString())
                    ) analyticsRequest.banner = actionClicked.getString("BANNER")

                    val payload = Payload(analyticsRequest)
                    val request = Request(payload)

                    activity.analyticsViewModel
                        .sendAnalytics(request)

                    // Each call adds another observer that is bound to the activity's lifecycle,
                    // so it is removed when that activity is destroyed.
                    activity.analyticsViewModel
                        .analyticsRequest
                        .observe(activity, Observer { analyticsRequest ->
                        })
                }
            }

            else -> {}
        }
    }

}
