/*
 * Bottom sheet dialog for choosing the app language, the timezone and the 12/24-hour format. One
 * sheet switches between a main screen and language or timezone listing screens. The static
 * cameFrom value is read from the arguments in onCreate. In onCreateDialog it decides whether the
 * sheet opens straight on the language list or on the main screen, and later it decides how
 * languages load and what the apply and back clicks do. Timezones arrive through
 * onTimezonesLoaded, and languages through onLanguagesLoaded or, for the fragment caller, an
 * observed LiveData. Both are kept in the languages and timezones fields, marked isSelected and
 * wrapped in a new adapter each time the code here shows a list. selectedLanguage and
 * selectedTimezone carry the choice to saveSettings, whose request result reaches
 * WebSettingsCallback through the observer registered in onCreateDialog.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LanguagesCallback
import app.callback.ObjectCallback
import app.callback.TimezoneListCallback
import app.databinding.SearchFilterBinding2
import app.listeners2.BaseBindingActivity
import app.listeners2.LanguageListCallback
import app.profile2.LanguageTimezoneFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import adapters.LanguageAdapter
import adapters.TimezoneAdapter
import app.ui.TimezoneHandler
import api.result.LanguagesFailureMapper
import api.result.LanguagesSuccessMapper
import app.viewmodel.observers.UserLanguageObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import java.util.TimeZone

class LanguageTimezoneBottomSheet : HiltFragmentBaseC(TAG), View.OnClickListener, LanguagesCallback,
    TimezoneListCallback {

    /**
     * Set in onCreateDialog; any method touching it before the dialog exists throws, because it is
     * lateinit.
     */
    lateinit var binding: SearchFilterBinding2
    /**
     * Captured with activityToPass in onCreateDialog and handed to every adapter and layout
     * manager built later.
     */
    private lateinit var contextToPass: Context
    private lateinit var activityToPass: Activity
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Stays null until a language list has been shown, so the apply click skips copying a language
     * when the list was never opened.
     */
    var languageAdapter: LanguageAdapter?=null
    var timezoneAdapter: TimezoneAdapter?=null

    /**
     * Read by saveSettings; its id must be all digits to be sent, otherwise the stored app
     * language id is used.
     */
    var selectedLanguage: Language?=null
    var selectedTimezone: Timezone?=null

    /**
     * Receives the selected language when apply is pressed with cameFrom equal to the fragment's
     * simple name or "LoginActivity".
     */
    var listener: ObjectCallback? = null
    var shouldRefresh: Boolean = false
    /**
     * Working copies refilled by the load callbacks; their items' isSelected flags are rewritten
     * in place before each adapter is built.
     */
    private var languages=ArrayList<Language>()
    private var timezones=ArrayList<Timezone>()

    /**
     * Must be set before updateRecommendedLayout runs, because that method picks the toolbar
     * visibility from it.
     */
    var currentScreen: LanguageTimeZoneScreen = LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
    private val viewModel: ProfileSectionsViewModel by viewModels()
    companion object {
        @JvmStatic
        val TAG: String = LanguageTimezoneBottomSheet::class.java.simpleName
        // Companion vars are shared by every instance, so opening a second sheet overwrites the
        // values the first one reads. Compared against the fragment's simple name, "LoginActivity"
        // and "MainActivity"; any other value shows neither screen at creation.
        var cameFrom: String = ""
        var selectedLanguageCode: String = ""
    }


    /**
     * Filled each time the timezone list opens and reused by the two toolbar row click listeners
     * set up there.
     */
    var selectedTimezoneName: String = ""
    var timezoneDescription: String = ""

    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
        // Clear-then-add keeps the same list instance that later adapters receive. An empty input
        // leaves selectedTimezone null.
        this@LanguageTimezoneBottomSheet.timezones.clear()
        this@LanguageTimezoneBottomSheet.timezones.addAll(timezones)
        val local = DateTimeUtils.getPreferredTimeZone(requireContext())
        // Picks the first timezone whose name contains the saved zone id, else the device's. If
        // none matches, the raw id, such as "Asia/Kolkata", is shown instead of a description.
        var selected = this@LanguageTimezoneBottomSheet.timezones.find { local.id in (it.name ?: "") }
        selectedTimezone = selected
        selected?.description?.let {
            binding.filterInput.setText(it)
        } ?: binding.filterInput.setText(local.id)
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateDialog has captured the
     * activity.
     */
    fun getActivityToPass(): Activity {
        return activityToPass
    }

    @JvmName("getBottomSheetFn") // the property of this name has the plain JVM getter/setter
    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }


    /**
     * show=true is used for the listing screens and false for the main screen. With false,
     * frameContainer is only made transparent through alpha; its visibility is left unchanged. On
     * the main screen the toolbar visibility is left as it was.
     */
    private fun updateRecommendedLayout(show: Boolean) {
        binding.optionsLayout.visibility=if (show) View.VISIBLE else View.GONE
        binding.applyButton.visibility=if (show) View.VISIBLE else View.GONE

        binding.frameContainer.alpha = if (show) 1f else 0f
        when(currentScreen){
            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN->{
                binding.toolbarBinding.root.visibility = View.VISIBLE
            }
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN->{
                binding.toolbarBinding.root.visibility = View.GONE
            }
            else -> {}
        }
    }
    /**
     * Passed true on the main screen and false on both listing screens.
     */
    private fun setListVisible(visible: Boolean) {
        binding.bottomLayout.visibility =if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The screen state is switched first so that updateRecommendedLayout hides the toolbar for the
     * language list.
     */
    private fun showLanguageList() {
        currentScreen=LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN
        setListVisible(false)
        updateRecommendedLayout(true)
        setTitle(getString(R.string.LANGUAGES))
        when (cameFrom) {

            // The fragment caller loads languages through the activity's view model instead of
            // through the LanguagesCallback path.
            LanguageTimezoneFragment::class.java.simpleName -> {
                if (getActivityToPass() is ProfileSectionsActivity) {
                    val activity = getActivityToPass() as ProfileSectionsActivity
                    val language =
                        com.torritra.models.onboarding.UserSettingRequest()
                    // Requests the first page with a limit of 10 entries.
                    language.limit = 10
                    language.page = 1
                    val vm = activity.userLanguageViewModel
                    // Load the supported languages into the activity's language view model
                    val languagesObservable = vm.useCase.repository.fetchLanguages(Request(Payload(language))).toObservable()
                        .map(LanguagesSuccessMapper)
                        .onErrorReturn(LanguagesFailureMapper)
                        .startWith(api.result.LanguagesUseCase.LanguagesState.Loading)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    // The subscription is added to the view model's disposables, so this sheet
                    // holds no reference to it.
                    vm.disposables.add(languagesObservable.subscribe { UserLanguageObserver(vm)(it) })
                    // Earlier observers are removed first, so reopening the list does not stack a
                    // second LanguageListCallback on the same LiveData.
                    activity.userLanguageViewModel.languagesResponse.removeObservers(this@LanguageTimezoneBottomSheet)
                    activity.userLanguageViewModel.languagesResponse.observe(this@LanguageTimezoneBottomSheet) {
                        LanguageListCallback(this@LanguageTimezoneBottomSheet, activity)(it)
                    }
                }
            }

            "LoginActivity" -> {
                // Passes this sheet as the LanguagesCallback; no list is built here until a result
                // comes back.
                if (getActivityToPass() is BaseBindingActivity<*>) {
                    (getActivityToPass() as BaseBindingActivity<*>).getSupportedLanguages(this@LanguageTimezoneBottomSheet)
                }
            }
            "MainActivity" -> {
                // Uses the language already loaded for the main screen; the field's native name is
                // matched to preselect the entry.
                setupLanguageList(binding.searchInput.text.toString())
            }
        }
    }

    /**
     * refresh=true only comes from onCreateDialog for "MainActivity". It asks the activity for
     * languages and timezones, whose results come back through onLanguagesLoaded and
     * onTimezonesLoaded.
     */
    private fun showMainScreen(refresh:Boolean) {
        currentScreen=LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
        setListVisible(true)
        updateRecommendedLayout(false)
        setTitle(getString(R.string.SELECT_LANGUAGE_AND_TIMEZONE))
        if(refresh) {
            if (getActivityToPass() is BaseBindingActivity<*>) {
                (getActivityToPass() as BaseBindingActivity<*>).getSupportedLanguages(this@LanguageTimezoneBottomSheet)
            }
            if (getActivityToPass() is BaseBindingActivity<*>) {
                (getActivityToPass() as BaseBindingActivity<*>).fetchTimezones(this@LanguageTimezoneBottomSheet)
            }
        }
    }

    override fun onLanguagesLoaded(languages: java.util.ArrayList<Language>) {
        // Runs on the main thread after 200 ms. The isAdded check stops the update once the
        // fragment is detached, where requireContext in setupLanguageList would throw.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            this@LanguageTimezoneBottomSheet.languages.clear()
            this@LanguageTimezoneBottomSheet.languages.addAll(languages)
            // Passes the selected language's id; when selectedLanguage is null the list falls back
            // to the app language id.
            setupLanguageList(selectedLanguage?.id)
        },200)
    }



    /**
     * isSave=true sends defaults: the device timezone id, the stored app language id, an empty
     * short code and the "12" format. isSave=false sends the sheet's choices, falling back to
     * stored values for each missing one. The response is delivered to WebSettingsCallback through
     * the webSettingsFetched observer.
     */
    private fun saveSettings(isSave:Boolean) {
        var timezone: String? = java.util.TimeZone.getDefault().id
        var languageId = AppHelper.getAppLanguageIdOrDefault(requireContext()).toIntOrNull() ?: 34
        var languageShortCode = ""
        var isTimeSelected = false
        if(!isSave){
            isTimeSelected= binding.toggleSwitch.isChecked
            // The empty check runs before isDigitsOnly, so that call never sees null. An all-digit
            // id too large for Int, such as "99999999999", fails toIntOrNull and becomes 34; id
            // "12" becomes 12.
            languageId=if(!selectedLanguage?.id.isNullOrEmpty() && TextUtils.isDigitsOnly(selectedLanguage?.id))selectedLanguage?.id?.toIntOrNull() ?: 34 else {
                AppHelper.getAppLanguageIdOrDefault(requireContext()).toIntOrNull() ?: 34
            }
            // Order of fallbacks: the selected timezone's name, then the stored timezone name,
            // then the preferred zone's id.
            timezone=if(!selectedTimezone?.name.isNullOrEmpty())selectedTimezone?.name else {
                val defaultTimezone = AppHelper.getTimeZoneName(requireContext())
                if (defaultTimezone.isNullOrEmpty()) {
                    DateTimeUtils.getPreferredTimeZone(requireContext()).id
                }else defaultTimezone
            }
            languageShortCode=if(!selectedLanguage?.shortCode.isNullOrEmpty()) selectedLanguage?.shortCode?:"" else {
                AppHelper.getAppLanguageShortCodeOrDefault(requireContext())
            }
        }

        // The time format is "24" only when the switch was on; the isSave path never reads the
        // switch.
        viewModel.fetchWebSettings(Request(Payload(
            WebSettings(
                timeFormat = if(isTimeSelected) "24" else "12",
                languageId = languageId,
                timeZone = timezone,
                language = languageShortCode
            )
        )))
    }

    /**
     * Marks the primary row as chosen and the secondary as not; highlightLayout2 is its mirror, so
     * only one row shows the theme image.
     */
    fun highlightLayout1() {
        binding.toolbarBinding.primaryView.themeImage.visibility = View.VISIBLE
        binding.toolbarBinding.primaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getAccentColorWithAlpha(requireContext(), 0)
        )
        binding.toolbarBinding.secondaryView.themeImage.visibility = View.GONE
        binding.toolbarBinding.secondaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
    }

    fun highlightLayout2() {
        binding.toolbarBinding.secondaryView.themeImage.visibility = View.VISIBLE
        binding.toolbarBinding.primaryView.themeImage.visibility = View.GONE
        binding.toolbarBinding.primaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
        binding.toolbarBinding.secondaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getAccentColorWithAlpha(requireContext(), 0)
        )
    }

    private fun setTitle(title:String){
        binding.titleText.setText(title)
    }

    /**
     * Clears both rows before onClick re-highlights one, so no highlight from an earlier opening
     * remains.
     */
    fun resetRecommendedHighlights() {

        binding.toolbarBinding.secondaryView.themeImage.visibility = View.GONE
        binding.toolbarBinding.primaryView.themeImage.visibility = View.GONE

        binding.toolbarBinding.primaryView.dividerLine.visibility = View.GONE
        binding.toolbarBinding.primaryView.dividerLine.visibility = View.GONE


        binding.toolbarBinding.primaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
        binding.toolbarBinding.secondaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )

    }

   /**
    * Dispatches on the clicked view's id; a null view matches no branch.
    */
   override fun onClick(v: View?) {
        when (v?.id) {
            binding.searchInput.id -> {
                showLanguageList()
            }
            binding.filterInput.id -> {
                // Captured before any row click can rewrite the field; it decides the primary
                // highlight and the search query below.
                val currentText = binding.filterInput.text.toString()
                currentScreen=LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN
                setListVisible(false)
                updateRecommendedLayout(true)
                setTitle(getString(R.string.TIMEZONE))
                val localTz = java.util.TimeZone.getDefault()
                // Matches on the device's default zone, not on the preferred zone used by
                // onTimezonesLoaded, so the two can show different entries.
                val apiTz = timezones.find { localTz.id in (it.name ?: "") }
                val displayTz = apiTz?.description ?: localTz.id

                selectedTimezoneName =displayTz

                Log.e("Local timezone", localTz.toString())
                Log.e("Local timezone", selectedTimezoneName)

                binding.toolbarBinding.root.visibility = View.VISIBLE
                binding.toolbarBinding.primaryView.bodyText.text = selectedTimezoneName

                val prefs = AppPrefs.getInstance(requireContext())
                // The key includes the event id; a missing entry gives an empty description.
                timezoneDescription = prefs.getString("TimeZoneDesc_" + config.EventConfig.eventId, "").orEmpty()

                binding.toolbarBinding.secondaryView.bodyText.text = timezoneDescription

                // An empty stored description is contained in any string, so isSame is then true
                // and the secondary row is hidden. Example: a stored "GMT+1" inside a displayed
                // "Berlin GMT+1" also counts as the same.
                val isSame = selectedTimezoneName.contains(timezoneDescription, ignoreCase = true)
                resetRecommendedHighlights()

                if (isSame) {
                    // The primary row is highlighted only when the field text equals the displayed
                    // name exactly.
                    if (currentText == selectedTimezoneName){
                        highlightLayout1()
                    }
                    binding.toolbarBinding.secondaryView.root.visibility = View.GONE
                    binding.toolbarBinding.divider.visibility = View.VISIBLE
                } else {
                    // For "MainActivity" a differing stored timezone leaves both rows
                    // unhighlighted, and the secondary row's visibility untouched.
                    if (cameFrom != "MainActivity") {
                        binding.toolbarBinding.secondaryView.root.visibility = View.VISIBLE
                        binding.toolbarBinding.divider.visibility = View.GONE
                        highlightLayout2()
                    }
                }


                // Listeners are reassigned on each opening, so each one reads the names computed
                // in this pass.
                binding.toolbarBinding.primaryView.root.setOnClickListener {
                    binding.filterInput.setText(selectedTimezoneName, TextView.BufferType.EDITABLE)
                    highlightLayout1()
                }

                binding.toolbarBinding.secondaryView.root.setOnClickListener {
                    binding.filterInput.setText(timezoneDescription, TextView.BufferType.EDITABLE)
                    highlightLayout2()
                }
                val shouldSearch=timezoneDescription

                binding.shimmerList.hideShimmerAdapter()
                val savedPrefs = AppPrefs.getInstance(requireContext())
                val savedTimezone = savedPrefs.getString("TimeZoneName_" + config.EventConfig.eventId, "").orEmpty()
                // Marks every timezone whose name or description contains the saved name, ignoring
                // case, so more than one entry can end up selected. An empty saved name marks
                // no entry.
                timezones.forEachIndexed { index, timezone ->
                    val isSavedTimezone = savedTimezone.isNotEmpty() && ((timezone.name?.contains(savedTimezone, ignoreCase = true) == true) ||
                            (timezone.description?.contains(savedTimezone, ignoreCase = true) == true))

                    timezones[index].isSelected = isSavedTimezone
                }


                // A new adapter is built on each opening from the list just marked, and the
                // selection is read back before any search is applied.
                timezoneAdapter = TimezoneAdapter(timezones, getActivityToPass(), contextToPass, LanguageListStateHandler(this),
                    TimezoneHandler(this))
                binding.shimmerList.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
                binding.shimmerList.adapter = timezoneAdapter
                selectedTimezone = timezoneAdapter?.findSelectedTimezone()
                // The field's own text wins over the stored description as the initial search
                // query.
                if(currentText.isNotEmpty()){
                    timezoneAdapter?.applySearch(currentText)
                }else if(shouldSearch.isNotEmpty()){
                    timezoneAdapter?.applySearch(shouldSearch)
                }
            }
            binding.applyButton.id -> {
                // These callers hand the language back through listener and close the sheet; the
                // timezone selection is not passed on here.
                if(cameFrom==LanguageTimezoneFragment::class.java.simpleName || cameFrom=="LoginActivity") {
                    listener?.onValueReceived(languageAdapter?.getSelectedLanguage())
                    getBottomSheet().dismiss()
                }else if(cameFrom=="MainActivity"){
                    // Returns without refetching, then copies each adapter's selection into its
                    // field. An adapter that was never built leaves its field unchanged, and a
                    // timezone adapter with no selection empties the field.
                    showMainScreen(false)
                    languageAdapter?.let {
                        selectedLanguage=it.getSelectedLanguage()
                        binding.searchInput.setText(selectedLanguage?.nativeName)
                    }

                    timezoneAdapter?.let {
                        selectedTimezone=it.findSelectedTimezone()
                        binding.filterInput.setText(selectedTimezone?.description)
                    }
                }
            }
            binding.hintText.id -> {
                saveSettings(false)
            }
            // shouldRefresh is set to true before saveSettings(true) sends the default settings.
            binding.valueText.id -> {
                shouldRefresh=true
                saveSettings(true)
            }
            // frameContainer is made GONE for the fragment and login callers, so its dismiss
            // branch is reached only for other cameFrom values.
            binding.frameContainer.id -> {
                println("Came from = $cameFrom")
                if(cameFrom=="MainActivity"){
                    binding.searchView.searchViewEditText?.setText("")
                    showMainScreen(false)
                }else{
                    getBottomSheet().dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values go into companion fields. If arguments is null, the values left by an
            // earlier sheet stay in place.
            cameFrom = it.getString("camefrom").orEmpty()
            selectedLanguageCode = it.getString("SELECTED_LANGUAGE").orEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dims the window behind the dialog.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with a null parent and attached to the dialog by setContentView below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                componentContext
            ),R.layout.language_timezone_bottom_sheet_layout, null, false
        )

        getBottomSheet().setContentView(binding.root)
        // Captured right after the content is set, before any code that calls getActivityToPass or
        // reads contextToPass runs.
        activityToPass = requireActivity()
        contextToPass = requireContext()
        // The root's parent exists only after setContentView, so this line must follow it.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.root.parent as View)
        val peekHeight = resources.getDimension(R.dimen._10dp).toInt()
        // Resize the notch and use the resulting display height as the peek height
        val notchLayout = binding.footerLayout
        val params = notchLayout.layoutParams
        params.height = peekHeight
        notchLayout.layoutParams = params
        val buttonHeightPx = android.content.res.Resources.getSystem().displayMetrics.heightPixels

        // The peek height is the full screen height in pixels, so the collapsed state shows as
        // much of the sheet as fits.
        bottomSheetBehavior.peekHeight = buttonHeightPx
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        AppHelper.bindItemView(
            binding.emptyState,
            R.drawable.ic_no_state,
            getString(R.string.NO_RESULT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )

        binding.searchInput.setOnClickListener(this)
        binding.filterInput.setOnClickListener(this)
        binding.applyButton.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)

        // Typing in the search view is handled by SearchTextWatcher2, which receives this sheet.
        binding.searchView.searchViewEditText?.addTextChangedListener(SearchTextWatcher2(this))

        val appLanguage = AppHelper.getCurrentAppLanguage(requireContext())
        val timezone = AppHelper.getTimeZoneDesc(requireContext())

        binding.shimmerList.setDemoLayoutReference(R.layout.item_language_layout_shimmer)
        // The shimmer placeholder stays until setupLanguageList or the timezone branch of onClick
        // hides it.
        binding.shimmerList.showShimmerAdapter()

        binding.searchInput.setText(appLanguage)
        binding.filterInput.setText(timezone)
        // The key includes the event id; the switch defaults to off, meaning the 12-hour format.
        binding.toggleSwitch.isChecked = AppPrefs.getInstance(requireContext()).getBoolean("IS_24_HOUR_FORMAT_${config.EventConfig.eventId}", false)

        // Rounded background filled with the primary color and stroked with the primary font
        // color, fetched with an extra argument of 50.
        with(binding.valueText) {
            val primaryColor = HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.PRIMARY_COLOR)
            )
            val primaryFontColor = HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.PRIMARY_FONT_COLOR), 50
            )
            val strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt()
            background = com.torritra.hdscomponents.util.HelperFunctionality.getCornerDrawable(
                primaryColor,
                contextToPass.resources.getDimension(R.dimen._100sdp),
                strokeWidth,
                primaryFontColor,
                0
            )
        }

        // Uses the accent color for both fill and stroke.
        with(binding.hintText) {
            val accentColor = HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
            val accentStrokeColor = HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
            val strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt()
            background = com.torritra.hdscomponents.util.HelperFunctionality.getCornerDrawable(
                accentColor,
                contextToPass.resources.getDimension(R.dimen._100sdp),
                strokeWidth,
                accentStrokeColor,
                0
            )
        }
        if (isAdded) {

            // Observing with the activity as lifecycle owner keeps the observer alive past this
            // view, so onDestroyView removes it.
            viewModel.webSettingsFetched.observe(requireActivity(), Observer(WebSettingsCallback(this@LanguageTimezoneBottomSheet)))
        }

        // The fragment and login callers hide frameContainer and start on the language list;
        // "MainActivity" starts on the main screen and triggers both loads.
        when (cameFrom) {
            LanguageTimezoneFragment::class.java.simpleName -> {
                binding.frameContainer.visibility = View.GONE
                showLanguageList()
            }
            "LoginActivity" -> {
                binding.frameContainer.visibility = View.GONE
                showLanguageList()
            }
            "MainActivity" -> {
                showMainScreen(true)
            }
        }
        return bottomSheet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every observer registered on this LiveData with the activity as owner, so
        // WebSettingsCallback stops receiving results for a closed sheet.
        viewModel.webSettingsFetched.removeObservers(requireActivity())


    }

    /**
     * shouldSearch is compared with native names, not ids. A non-empty key picks a language only
     * when exactly one native name matches it exactly. No match, duplicate matches, an empty key
     * or an empty id all fall back to the app language id. Example: "Deutsch" matching one entry
     * with id "5" gives code "5".
     */
    private fun setupLanguageList(shouldSearch: String?) {
        binding.shimmerList.hideShimmerAdapter()
        val languages = this.languages
        val code = (shouldSearch
            ?.takeIf { it.isNotEmpty() }
            ?.let { key -> languages.filter { it.nativeName == key }
                .takeIf { it.size == 1 }
                ?.firstOrNull()?.id
            }
            ?.ifEmpty { null }
            ?: AppHelper.getAppLanguageIdOrDefault(requireContext()))

        // Ids are compared ignoring case, and every entry with a matching id is marked.
        languages.forEachIndexed {
                i,language -> languages[i].isSelected=language.id.equals(code, true)
        }

        languageAdapter = LanguageAdapter(languages, getActivityToPass(), contextToPass, LanguageListStateHandler(this))

        binding.shimmerList.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
        binding.shimmerList.adapter = languageAdapter

        // Read back from the adapter, so it is null when no entry matched the code.
        selectedLanguage=languageAdapter?.getSelectedLanguage()
        // With exactly one language a notice naming it is shown; otherwise only the notice text is
        // cleared.
        if (languages.size==1) {
            binding.labelText.visibility = View.VISIBLE
            binding.labelText.text=requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, languages[0].nativeName)
        }else{
            binding.labelText.text = ""
        }
    }

    /**
     * Changes only the apply button's enabled state: enabled for true, disabled for false.
     */
    fun setShimmerVisible(isShimmerVisible: Boolean) {
        if (isShimmerVisible) {
            binding.applyButton.applyEnabledState(true)
        } else {
            binding.applyButton.applyEnabledState(false)
        }
    }
}
