/*
 * Completes a sign-up response. On success it copies the returned login profile into preferences,
 * adds it to a per-event map of logged-in users, records an Amplitude signup event and moves to
 * the main screen. On failure it shows the server's message as a toast. Each profile field goes to
 * its own preference key only when non-empty, and the same values fill a LoggedInUserDetails
 * stored in the map under its event id. The map is read from preferences, updated and written back
 * as JSON, so entries for other events survive. Both branches end by disposing and hiding the
 * loading state.
 */
package app.signup.listeners

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.analytics2.AnalyticsTracker
import config.EventConfig
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.user.LoggedInUserDetails

class SignUpSuccessHandler(private val activity: com.torritra.ui.activity.signup.SignUpActivity) :
    (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // Requires a LoginResponse in success.data. A null there fails the !! with an
            // exception, and another type fails the cast.
            val loginResponse = (response.success?.data as LoginResponse?)!!
            // Logged-in user details are stored per event id
            var multiEventLoggedInUsersMap: HashMap<Int, LoggedInUserDetails>? =
                Gson().fromJson(
                    AppPrefs.AppPrefsProvider.getInstance(activity)?.getString(
                        "MultiEventLoggedInUsersData", ""
                    ),
                    object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
                )

            // Filled field by field below; fields whose response value is empty keep their
            // defaults.
            val loggedInUserDetails = LoggedInUserDetails()

            val gson = Gson()
            var json: String? = null
            json = gson.toJson(loginResponse)
            // The whole response is saved as JSON under its own key, separate from the per-field
            // keys written below.
            AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                "LoggedInUserData", json
            )

            AppPrefs.AppPrefsProvider.getInstance(activity)
                ?.putString("AccessToken", loginResponse.accessToken)
            AppPrefs.AppPrefsProvider.getInstance(activity)
                ?.putBoolean("IsLoggedIn", true)

            // Only a non-empty token marks the details as logged in; otherwise isUserLoggedIn
            // keeps its default.
            if (!loginResponse.accessToken.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)
                    ?.putString("AccessToken", loginResponse.accessToken)
                AppPrefs.AppPrefsProvider.getInstance(activity)
                    ?.putBoolean("IsLoggedIn", true)
                loggedInUserDetails.accessToken = loginResponse.accessToken
                loggedInUserDetails.isUserLoggedIn = true
            }

            if (!loginResponse.firstName.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUserFirstName",
                    loginResponse.firstName
                )
                loggedInUserDetails.firstName = loginResponse.firstName
            }

            if (!loginResponse.lastName.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUserLastName",
                    loginResponse.lastName
                )
                loggedInUserDetails.lastName = loginResponse.lastName
            }

            if (!loginResponse.designation.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUserDesignation",
                    loginResponse.designation
                )
                loggedInUserDetails.designation = loginResponse.designation
            }

            // The role goes to preferences only; LoggedInUserDetails gets no role here.
            if (!loginResponse.userRole.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUserRole",
                    loginResponse.userRole
                )
            }

            // Thumbnail and original are checked separately, so a response with only a thumb
            // stores just LoggedInUserProfileThumb.
            if (loginResponse.profilePictures != null && !loginResponse.profilePictures?.thumb.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUserProfileThumb",
                    loginResponse.profilePictures?.thumb
                )
                loggedInUserDetails.profileThumb =
                    loginResponse.profilePictures?.thumb
            }

            if (loginResponse.profilePictures != null && !loginResponse.profilePictures?.orignal.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUserProfileOriginal",
                    loginResponse.profilePictures?.orignal
                )
                loggedInUserDetails.profileOriginal =
                    loginResponse.profilePictures?.orignal
            }

            // These two writes use a non-null assertion on the provider, so they need getInstance
            // to return an instance, while the ?. writes are simply skipped.
            if (loginResponse.organisationName != null && !loginResponse.organisationName.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)!!.putString(
                    "LoggedInUserOrganization",
                    loginResponse.organisationName
                )

                loggedInUserDetails.organisationName =
                    loginResponse.organisationName
            }

            if (loginResponse.country != null && !loginResponse.country.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)!!.putString(
                    "COUNTRY",
                    loginResponse.country
                )

                loggedInUserDetails.country =
                    loginResponse.country
            }

            // Stored under the key spelled "LoggedInUSerMongoId"; readers must use the same
            // spelling.
            if (!loginResponse.id.isNullOrEmpty()) {
                AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                    "LoggedInUSerMongoId",
                    loginResponse.id
                )
                loggedInUserDetails.loggedInUserMongoId = loginResponse.id
            }
            // Sets RESULT_OK with the activity's own intent before navigation finishes the
            // activity, so a caller waiting for a result sees success.
            activity.setResult(Activity.RESULT_OK, activity.intent)
            // In SINGLE mode the event id comes from EventConfig. Otherwise it is taken from the
            // activity's event and also passed to EventConfig.saveEventId. When that event is
            // null, eventId stays null and nothing is saved.
            if (Store.defaultEventType == "SINGLE") {
                loggedInUserDetails.eventId = EventConfig.getEventId()
            } else {
                loggedInUserDetails.eventId = activity.event?.id
                activity.event?.id?.let { EventConfig.saveEventId(activity, it.toInt()) }
            }

            // A missing stored map parses to null, so an empty one is started.
            if (multiEventLoggedInUsersMap == null)
                multiEventLoggedInUsersMap = HashMap<Int, LoggedInUserDetails>()
            // Keyed by event id. With a stored {12: A}, event 12 replaces A, while event 15 gives
            // {12: A, 15: new}. A null id adds nothing, but the map is still written back.
            loggedInUserDetails.eventId?.let {
                multiEventLoggedInUsersMap.put(
                    it, loggedInUserDetails
                )
            }
            json = gson.toJson(multiEventLoggedInUsersMap)

            AppPrefs.AppPrefsProvider.getInstance(activity)?.putString(
                "MultiEventLoggedInUsersData", json
            )


            val analytics = AnalyticsTracker()
            analytics.initialize(activity, activity.application)
            val bundle = Bundle()
            // The event carries one property, source = email.
            val jo = CommonHelpers.createJsonObject(
                "source",
                "email"
            )

            // Logged as "successful signup" with SignUpActivity as the screen, in Amplitude mode,
            // with an empty bundle.
            AnalyticsTracker().trackEvent(
                activity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "successful signup",
                "SignUpActivity",
                bundle,
                jo
            )

            // Runs after every preference write, since it finishes this activity.
            val mainNavigator = SignUpMainNavigator(activity)
            mainNavigator.navigateToMain()
        } else {
            // CommonHelpers derives the message from the failed response; no preferences change
            // and the screen stays open.
            val errorMsg = CommonHelpers.getErrorMessage(response)

            AppHelper.showToastDefault(
                activity,
                errorMsg,
                activity.window.decorView as ViewGroup,
                3000,
                false,
                Gravity.TOP
            )
        }
        // Runs after both branches, including after navigation has called finish.
        activity.disposeAll()
        activity.showLoading(false)
    }
}
