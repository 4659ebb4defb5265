/*
 * Lets the user pick an app language and timezone and saves them through a web settings request.
 * Clicking either field opens a bottom sheet whose callback fills selectedLanguage or
 * selectedTimezone. Saving builds the request, fills any gaps from preferences and app defaults,
 * and hands it to the view model. Local saving and the restart into MainActivity happen only when
 * webSettingsFetched emits. Two EventBus subscribers, registered from onStart until onDestroyView,
 * update the language hint and the shown timezone.
 */
package app.profile2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.callback.ObjectCallback
import config.EventConfig
import app.databinding.LanguageBaseBinding
import com.torritra.ui.activity.BaseActivity
import app.models.ValueHolder
import network.NetworkUtils
import app.ui.LanguageTimezoneBottomSheet
import app.ui.TimezoneBottomSheetFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import com.torritra.geckocon24.R
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.TimeZone
import app.listeners2.getEventId

@AndroidEntryPoint
class LanguageTimezoneFragment : HiltFragmentH(), View.OnClickListener {
    private val viewModel : ProfileSectionsViewModel by viewModels()
    private lateinit var binding : LanguageBaseBinding
    fun getBinding():LanguageBaseBinding{return binding}

    /**
     * Both stay null until the matching sheet reports a choice; the save request falls back to
     * stored or default values, but the local save after success passes these as they are.
     */
    private var selectedLanguage: Language? = null
    private var selectedTimezone: Timezone? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            // The current text goes to the sheet as timezone_code; the callback stores the picked
            // Timezone and shows its description, and unlike the language branch it does not
            // dismiss the sheet itself.
            getBinding().timezoneView.id -> {
                var timezoneCode: String= getBinding().timezoneView.text?.toString() ?: ""
                val bottomSheetFragment = TimezoneBottomSheetFragment()
                val bundle = Bundle().apply {
                    putString("timezone_code", timezoneCode)
                }
                bottomSheetFragment.arguments = bundle
                bottomSheetFragment.show((activity as FragmentActivity).supportFragmentManager, TimezoneBottomSheetFragment.TAG)
                bottomSheetFragment.eventTracker =  object : ObjectCallback {
                    override fun onValueReceived(item: Any?) {
                        selectedTimezone = item as Timezone?
                        getBinding().timezoneView.setText(selectedTimezone?.description)
                    }
                }
            }
            // The sheet gets this fragment's class name under camefrom and the shown language
            // text; a pick stores the Language, shows its native name (empty if missing) and
            // dismisses the sheet.
            getBinding().languageView.id->{
                val bundle = Bundle()
                val bottomBar = LanguageTimezoneBottomSheet()
                bundle.putString("camefrom", LanguageTimezoneFragment::class.java.simpleName)
                bundle.putString("SELECTED_LANGUAGE", getBinding().languageView.text.toString())
                bottomBar.setArguments(bundle)
                bottomBar.show((activity as FragmentActivity).supportFragmentManager, LanguageTimezoneBottomSheet.TAG)
                bottomBar.listener = object : ObjectCallback {
                    override fun onValueReceived(item: Any?) {
                        selectedLanguage = item as Language?
                        getBinding().languageView.setText(selectedLanguage?.nativeName ?: "")
                        bottomBar.dismiss()
                    }
                }
            }
            getBinding().frmCancel.id ->{
            requireActivity().onBackPressed()
            }
            getBinding().btnSaveChanges.id ->{
                val appPreferences: AppPrefs? = AppPrefs.getInstance(requireContext())
                // The 24-hour flag is stored per event under a key suffixed with the event id, and
                // reads as false when unset or when preferences are unavailable.
                val is24HoursFormat : Boolean = appPreferences?.getBoolean("IS_24_HOUR_FORMAT_"+EventConfig.getEventId(), false) ?: false

                // A picked id is used only when it is non-empty and all digits: id "12" stays
                // "12", while a null or non-numeric id falls back to the app's default language
                // id.
                val languageId : String = when(!selectedLanguage?.id.isNullOrEmpty() && TextUtils.isDigitsOnly(selectedLanguage?.id)){
                    true -> selectedLanguage?.id!!
                    false -> AppHelper.getAppLanguageIdOrDefault(requireContext()).toString()
                }

                // Fallback order: the picked timezone name, then the stored TimeZoneName_
                // preference, then the id of DateTimeUtils' preferred timezone.
                val timezoneName = when(selectedTimezone?.name.isNullOrEmpty()){
                    false -> selectedTimezone?.name
                    true -> {
                        var x = AppPrefs.getInstance(requireContext())?.buildAndFormat("TimeZoneName_", "")
                        if (x.isNullOrEmpty()){
                            x= DateTimeUtils.getPreferredTimeZone(requireContext()).id
                        }
                        x
                    }
                }

                val shortCode = when(selectedLanguage?.shortCode.isNullOrEmpty()){
                    false -> selectedLanguage?.shortCode
                    true -> AppHelper.getAppLanguageShortCodeOrDefault(requireContext())
                }
                val timeFormat: String = when (is24HoursFormat) {
                    true -> "24"
                    false -> "12"
                }

                // Language id 34 is used when no numeric id can be resolved
                val webSettings : WebSettings? = WebSettings(null,null, null, null,null, null, null, null, null,  null,
                    null, null, null, null, null, null, null, null, null, null, null, timeFormat,languageId.toIntOrNull() ?: 34,timezoneName,shortCode)

                // WebSettings sets only the time format, language id, timezone name and short
                // code; languageId becomes 34 when it cannot parse as an Int, for example a digit
                // string too long for Int. The settings are sent wrapped as
                // Request(Payload(webSettings)).
                val body = Payload(webSettings)
                val requestBody = Request(body)

                // Nothing is stored locally here; the local saves and restart happen only when
                // webSettingsFetched emits a result.
                viewModel.fetchWebSettings(requestBody)
            }
        }
    }

    /**
     * Inflated from componentContext with no parent; the fragment framework attaches the returned
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_languageandtimezone,
            null,
            false
        )
        return getBinding().root
    }

    /**
     * Pairs with the registration in onStart, so subscribers that touch the binding stop before
     * the view is gone. Registration survives onStop, and the isRegistered checks prevent double
     * registration.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * With more than one supported language, the hint is hidden and the language row is clickable.
     * With exactly one, the hint names it and the row is not clickable. With none or a null event,
     * the hint is empty but visible and the row is not clickable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(language: SupportedLanguage?) {
        if (language?.supportedLanguages?.size ?: 0 > 0){
            getBinding().tvSingleLang.setText(getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, language?.supportedLanguages?.get(0)?.nativeName))}
        else{
            getBinding().tvSingleLang.setText("")
        }
        if (language?.supportedLanguages.isNullOrEmpty()) {
            getBinding().tvSingleLang.visibility = View.VISIBLE
            getBinding().languageLayout.isClickable = false
            getBinding().languageLayout.visibility = View.VISIBLE
        } else {
            if (language?.supportedLanguages?.size?:0 > 1) {
                getBinding().tvSingleLang.visibility = View.GONE
                getBinding().languageLayout.visibility = View.VISIBLE
                getBinding().languageLayout.isClickable = true
            } else {
                getBinding().tvSingleLang.visibility = View.VISIBLE
                getBinding().languageLayout.isClickable = false
                getBinding().languageLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onStart()
    }
    /**
     * Reacts to any posted String containing TIMEZONE_LIST_CALLED (case-sensitive). It shows the
     * description of the first timezone whose description or name contains the saved TimeZoneDesc_
     * text, or the device default timezone id when none matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeZoneListCalled(msg: String?) {
        if (msg != null) {
            if (msg.contains("TIMEZONE_LIST_CALLED", false)) {
                val savedDescription = AppPrefs.getInstance(requireContext())?.buildAndFormat("TimeZoneDesc_", "") ?: ""
                // The list comes from the host only when it is a ProfileSectionsActivity;
                // otherwise it is empty and the default id is shown.
                val timezones = (activity as? ProfileSectionsActivity)?.listOfTimeZone ?: ArrayList<Timezone>()
                getBinding().timezoneView.setText(timezones.find {
                    it.description?.let { description -> description.contains(savedDescription, ignoreCase = false) } == true ||
                            it.name?.let { name-> name.contains(savedDescription,
                                ignoreCase = false) } == true
                }?.description?:TimeZone.getDefault().id)
            }
        }
    }
    /**
     * Requests state from a BaseActivity host with both flags false, then wires the four click
     * targets and shows the current app language.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() is BaseActivity<*>) {
            (requireActivity() as BaseActivity<*>).requestStateCall(requireContext(),false,EventConfig.getEventId(),false, LanguageTimezoneFragment::class.java.simpleName,)
        }
        getBinding().timezoneView.setOnClickListener(this)
        getBinding().languageView.setOnClickListener(this)
        getBinding().frmCancel.setOnClickListener(this)
        getBinding().btnSaveChanges.setOnClickListener(this)
        getBinding().languageView.setText(AppHelper.getCurrentAppLanguage(requireContext()) ?: "")
        AppHelper.getCurrentAppLanguage(requireContext())?.let { getBinding().languageView.setText(it) }
        // Runs after a successful save: shows a toast, saves the language and timezone, repeats
        // the state request with network availability and the refresh flag set, then restarts
        // MainActivity without animation and finishes this activity.
        viewModel.webSettingsFetched.observe(viewLifecycleOwner){
            (requireActivity() as BaseActivity<*>).showToast(getString(R.string.UPDATED_SUCCESSFULY_MSG))
            AppHelper.saveLanguageDefault(requireContext(),selectedLanguage)
            // Read before saveTimeZone overwrites it, so the comparison below sees the old name.
            val previousTimeZone = AppHelper.getTimeZoneName(requireContext())
            AppHelper.saveTimeZone(requireContext(), selectedTimezone?.name, selectedTimezone?.description )
            if (requireActivity() is BaseActivity<*>) {
                (requireActivity() as BaseActivity<*>).requestStateCall(requireContext(),
                    NetworkUtils.isNetworkAvailable(requireContext()), EventConfig.getEventId(), true, LanguageTimezoneFragment::class.java.simpleName,)
                if (previousTimeZone != selectedTimezone?.name){
                    print("Change timezone = ${selectedTimezone?.name}")
                    // Posted only when the picked timezone name differs from the one stored before
                    // this save.
                    EventBus.getDefault().post(ValueHolder("CHANGE_IN_TIMEZONE_FORMAT"))
                }
                requireActivity().startActivity(Intent(requireContext(), MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                requireActivity().finish()
            }
        }
        // Null errors are ignored; others are shown through AppHelper.showError.
        viewModel.error.observe(viewLifecycleOwner){
            if (it!=null){
                AppHelper.showError(requireActivity(),it,"")
            }
        }
    }
}
