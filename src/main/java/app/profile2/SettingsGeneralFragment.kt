/*
 * Shows the general settings tab: three privacy switches, links to the policy and terms pages, and
 * buttons for blocked users, password change and account deletion. On view creation, it hides the
 * password button for restricted logins and registers observers on the view model's LiveData. It
 * then asks the view model for the privacy settings. Every tap goes to the single onClick, which
 * dispatches by view id. Toggling any switch sends all three states back through saveWebSettings
 * and updateWebSettings.
 */
package app.profile2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import app.databinding.SettingsBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import app.analytics2.AnalyticsTracker
import org.json.JSONObject

class SettingsGeneralFragment : HiltFragmentK(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * Scoped to this fragment through viewModels(), so its state lives and dies with the fragment.
     */
    val viewModel: ProfileSectionsViewModel by viewModels()

    /**
     * Both URLs stay empty until assigned elsewhere, and onClick ignores the policy and terms taps
     * while the matching URL is empty.
     */
    var termsUrl: String = ""
    var policyUrl: String = ""
    val tabIndex: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_settings_general_tab,
            null,
            false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing prefs instance or a false flag leaves the password button visible and
        // clickable.
        AppPrefs.instance(requireContext())?.getBoolean("RESTRICT_LOGIN", false)?.let {
            if (it) {
                binding.buttonTwo
                    .setVisibility(View.GONE)
            }
        }
        binding.buttonTwo.setOnClickListener(this)
        binding.buttonOne.setOnClickListener(this)

        // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed.
        // They are registered before the fetch below so its result is delivered to them.
        viewModel.webSettingsAlternate.observe(
            viewLifecycleOwner, Observer(NoOpSettingsCallback)
        )
        viewModel.webSettingsUpdate.observe(
            viewLifecycleOwner,
            Observer(GdprSettingsHandler(this))
        )
        viewModel.error.observe(
            viewLifecycleOwner,
            Observer(ErrorHandler(this)))
        viewModel.briefcaseSaved.observe(
            viewLifecycleOwner,
            Observer(LogoutHandler(this))
        )
        // Fetches with an empty request; results arrive only through the observers registered
        // above.
        viewModel.fetchPrivacySettings(Request<Any>())
        binding.statusText.setOnClickListener(this)
        binding.bodyTwo.setOnClickListener(this)
        binding.bodyOne.setOnClickListener(this)
        binding.switchOne.setOnClickListener(this)
        binding.switchThree.setOnClickListener(this)
        binding.switchTwo.setOnClickListener(this)
        binding.buttonThree.setOnClickListener(this)
    }

    /**
     * Builds a WebSettings with only three positional slots filled: switchThree in the 5th,
     * switchOne in the 12th and switchTwo in the 18th, with every other slot null. Changing the
     * constructor's argument order would send these states to different settings without any
     * error.
     */
    fun saveWebSettings() {
        val isOn1 = binding.switchOne.isChecked
        val isOn2 = binding.switchTwo.isChecked
        val isOn3 = binding.switchThree.isChecked
        val webSettings = WebSettings(
            null, null, null, null,
            isOn3, null, null,
            null, null, null,
            null, isOn1, null
            , null, null, null,
            null, isOn2
        )
        val request = Request(
            Payload(
                webSettings
            )
        )
        viewModel.updateWebSettings(request)
    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch and falls through to the empty
        // else.
        val id = v?.id
        when (id) {
            binding.buttonOne.getId() -> {
                val bundle = Bundle()
                var eventProperty = JSONObject().put("source", "settings")
                var analytics = AnalyticsTracker()
                // Logs a "view blocked users" event with source "settings" in Amplitude mode
                // before opening the blocked users screen.
                analytics.trackEvent(
                    requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view blocked users", SettingsGeneralFragment::class.java.getSimpleName(),
                    bundle, eventProperty
                )
                startActivity(
                    Intent(
                        requireActivity(),
                        BlockedUsersActivity::class.java
                    )
                )
            }

            // Only shows the confirm dialog; what follows the user's choice is left to
            // DeleteAccountConfirmCallback.
            binding.buttonThree.getId() ->
                AppHelper.showConfirmDialog(
                    requireActivity(),
                    getString(R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE),
                    getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG),
                    getString(R.string.DELETE),
                    getString(R.string.CANCEL),
                    DeleteAccountConfirmCallback(this)
                )

            binding.bodyOne.getId() -> if (policyUrl.length > 0) {
                AppHelper.openWebsite(requireActivity(), policyUrl)
            }

            binding.bodyTwo.getId() -> if (termsUrl.length > 0) {
                AppHelper.openWebsite(requireActivity(), termsUrl)
            }

            // All three switches share one branch, so each toggle sends the current state of all
            // three, not only the tapped one.
            binding.switchThree.getId(), binding.switchTwo.getId(), binding.switchOne.getId() ->
                saveWebSettings()

            binding.buttonTwo.getId() ->
                startActivity(
                    Intent(
                        requireContext(),
                        ChangePasswordActivity::class.java
                    )
                )

            else -> {
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
