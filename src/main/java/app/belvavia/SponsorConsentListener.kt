/*
 * When the consent prompt is dismissed, it records the user's sponsor-consent answer for a booth.
 * It sends an analytics event, stores the answer on the profile sheet as answerFlag and posts it
 * through the sheet's central view model. The result and error observers are registered once per
 * sheet, guarded by the sheet's isVideoLoaded and hasErrorObserver flags, so repeated dismissals
 * send new requests without stacking observers. onComplete does nothing.
 */
package app.belvavia

import androidx.lifecycle.Observer
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.callback.LoadCallback
import app.weldetec.WeldeTecAnalyticsFragment
import network.NetworkUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import org.json.JSONObject

class SponsorConsentListener(private val exhibitorFragment: DorteRexProfileSheet, private val consentAccepted: Boolean) :
  LoadCallback {
  override fun onComplete() {
  }

  override fun onDismiss2() {
    // true maps to "YES" and false to "NO"; this same string goes to analytics, to the request and
    // to answerFlag.
    val consent = if (consentAccepted) "YES" else "NO"
    // The tracker is initialized on every dismissal, before the event is tracked with a new
    // instance.
    AnalyticsTracker().initialize(
      exhibitorFragment.requireActivity(),
      exhibitorFragment.requireActivity().application
    )
    val bundle = Bundle()
    val jsonObject = JSONObject()
    jsonObject.put("booth id", exhibitorFragment.exhibitorId)
    jsonObject.put("booth name", exhibitorFragment.exhibitorProfileResponse?.name)
    jsonObject.put("booth type", exhibitorFragment.exhibitorProfileResponse?.category)
    jsonObject.put("is_consent_accepted", consent)
    jsonObject.put("consent_level", "BOOTH_ID")
    // Because consent is only ever YES or NO, entry_point is I_AM_INTERESTED exactly when consent
    // was accepted.
    if (consent.equals("YES", true)) {
      jsonObject.put("entry_point", "I_AM_INTERESTED")
    } else {
      jsonObject.put("entry_point", "DO_NOT_SHARE_MY_DATA")
    }
    AnalyticsTracker().trackEvent(
      exhibitorFragment.requireActivity(),
      AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
      "SESponsorConsentUpdated",
      WeldeTecAnalyticsFragment::class.java.simpleName,
      bundle,
      jsonObject
    )
    val weldeTecListRequest = ExhibitorListRequest()
    weldeTecListRequest.exhibitorId = exhibitorFragment.exhibitorId
    weldeTecListRequest.userSponsorConsent = consent
    val req = Request(Payload(weldeTecListRequest))
    exhibitorFragment.answerFlag = consent
    val viewModel = exhibitorFragment.centralModelDelegate
    NetworkUtils.isNetworkAvailable(exhibitorFragment.requireContext())
    viewModel.fetchExhibitors(req)
    if (!exhibitorFragment.isVideoLoaded) {
      exhibitorFragment.isVideoLoaded = true
      exhibitorFragment.centralModelDelegate.updateResult.observe(
        exhibitorFragment, Observer(ShareDetailsResultCallback(exhibitorFragment)))
    }
    if (!exhibitorFragment.hasErrorObserver) {
      exhibitorFragment.hasErrorObserver = true
      exhibitorFragment.centralModelDelegate.error.observe(
        exhibitorFragment, Observer(ShowErrorDialogCallback(exhibitorFragment)))
    }
  }
}
