/*
 * Shows a bottom-sheet dialog for picking a timezone: a searchable list filled from the hosting
 * activity's timezones, plus two shortcut rows at the top. The primary row shows the device's
 * default zone and the secondary row shows the text from AppHelper.getTimeZoneDesc. onCreateDialog
 * builds everything in one pass: it inflates the binding, reads the timezone_code argument, sets
 * up the sheet behavior, wires the adapter and search box, loads and preselects the list, then
 * picks which shortcut row is highlighted. clearSelections, selectLayoutOne and
 * highlightSecondLayout all write to the same row views, so the order they are called in decides
 * the final check marks and text colors. The dim-behind window flag is on while the sheet is not
 * expanded and is cleared on expand, cancel or dismiss.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import app.events.ClickDispatcher
import app.callback.ObjectCallback
import app.databinding.SearchHeaderBinding
import app.ui.sheet.InteractionBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import adapters.IntIgnoringAction
import adapters.TimezoneAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import java.util.TimeZone

/**
 * The class is its own focus listener for the search view, so focusing the search box expands the
 * sheet.
 */
class TimezoneBottomSheetFragment : InteractionBottomSheet(TAG), View.OnFocusChangeListener {
    companion object {
        val TAG: String = TimezoneBottomSheetFragment::class.java.simpleName

        /**
         * The fragment is passed in explicitly so the TextWatcher can call this. visible=true
         * means there are results: the action button is enabled and relativeTop is hidden. false
         * disables the button and shows relativeTop.
         */
        fun toggleEmptyView(
            timezoneBottomSheetFragment: TimezoneBottomSheetFragment,
            visible: Boolean
        ) {
            if (visible) {
                timezoneBottomSheetFragment.binding.actionButton.applyEnabledState(true)
                timezoneBottomSheetFragment.binding.relativeTop.visibility = View.GONE
            } else {
                timezoneBottomSheetFragment.binding.actionButton.applyEnabledState(false)
                timezoneBottomSheetFragment.binding.relativeTop.visibility = View.VISIBLE
            }
        }
    }

    var eventTracker: ObjectCallback? = null

    lateinit var binding: SearchHeaderBinding
    lateinit var timeZoneListAdapter: TimezoneAdapter
    /**
     * Set from the timezone_code argument. When it is empty, the saved TimeZoneName_ and
     * TimeZoneDesc_ preferences are used instead.
     */
    private var timezoneCode = ""
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Replaced whenever the adapter reports a tapped row; until then it is a blank Timezone.
     */
    var selectedTimezone: Timezone = Timezone()
    /**
     * The adapter gets this list by reference, so it is refilled in place with clear and addAll
     * rather than reassigned.
     */
    private var timezones = arrayListOf<Timezone>()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dimming starts on because the sheet opens collapsed.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated without a parent because the root is attached through setContentView below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_phone_code_bottom_sheet,
            null,
            false
        )
        arguments?.let { bundle ->
            timezoneCode = bundle.getString(
                "timezone_code", ""
            )
        }

        bottomSheet.setContentView(binding.root)

        binding.headingText.text = resources.getString(R.string.TIMEZONE)

        // The root only has the sheet container as its parent after setContentView, so this line
        // must stay after that call.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // This value sizes the relativeBottom spacer, not the behavior's peek height; the spacer
        // shrinks as the sheet slides open.
        val peekHeight =
            resources.getDimension(R.dimen._10dp).toInt()
        binding.relativeBottom.apply {
            val layoutParams = layoutParams
            layoutParams.height = peekHeight
            this.layoutParams = layoutParams
        }
        // Using the full screen height in pixels as the peek height makes the collapsed state show
        // as much of the sheet as fits.
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        bottomSheetBehavior.state =
            BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                println("Sliding offset = $slideOffset")
                // Offsets outside 0..1, from sliding below the collapsed position, are ignored.
                // Example: at offset 0.25 the divider and frame are 25% opaque and the spacer is
                // peekHeight*0.75 tall; at 1.0 the spacer is 0 high.
                if (0.0F <= slideOffset && slideOffset <= 1.0F) {
                    binding.divider.alpha = slideOffset
                    binding.frameLayout.alpha = slideOffset
                    val alpha: Float = 1 - slideOffset
                    binding.relativeBottom.apply {
                        val layoutParams = layoutParams
                        layoutParams.height = (peekHeight * alpha).toInt()
                        this.layoutParams = layoutParams
                    }
                }
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Dimming is removed only when fully expanded; every other state, including
                // dragging and settling, restores it.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    this@TimezoneBottomSheetFragment.bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    this@TimezoneBottomSheetFragment.bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) { // optionally dismiss the fragment
                    dismiss()
                }
            }
        })


        binding.searchView.onFocusChangeListener = this

        // The click callback stores the chosen zone and moves the check mark to whichever shortcut
        // row's text contains that zone's name.
        timeZoneListAdapter = TimezoneAdapter(
            timezones,
            requireActivity(),
            requireContext(),
            IntIgnoringAction,
            { it ->
                if (it != null) {
                    selectedTimezone = it
                    clearSelections()
                    it.name?.let {
                        // The secondary row is checked first. If the primary row's text also
                        // contains the whole secondary text, both check marks end up visible.
                        if (binding.emptyState.secondaryView.bodyText.text.toString().contains(
                                it
                            )
                        ) {
                            binding.emptyState.secondaryView.themeImage.visibility = View.VISIBLE
                            binding.emptyState.primaryView.themeImage.visibility = View.GONE

                            if (binding.emptyState.primaryView.bodyText.text.contains(binding.emptyState.secondaryView.bodyText.text)) {
                                binding.emptyState.primaryView.themeImage.visibility = View.VISIBLE
                            }
                        } else if (binding.emptyState.primaryView.bodyText.text.toString().contains(
                                it
                            )
                        ) {
                            binding.emptyState.primaryView.themeImage.visibility = View.VISIBLE
                            binding.emptyState.secondaryView.themeImage.visibility = View.GONE
                        }
                    }
                }
            })
        binding.shimmerList.setAdapter(timeZoneListAdapter)

        // Tapping the frame collapses the sheet instead of dismissing it.
        binding.frameLayout.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.actionButton.visibility = View.VISIBLE
        binding.searchView.searchViewEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The count read here is from before afterTextChanged refilters; the filter listener
            // below applies the button and header state again once the new results are published.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (timeZoneListAdapter.itemCount > 0) {
                    toggleEmptyView(this@TimezoneBottomSheetFragment, true)
                } else {
                    toggleEmptyView(this@TimezoneBottomSheetFragment, false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The filter callback runs after results are published, so itemCount here matches
                // the new query. For example, a query that matches nothing gives 0, which shows
                // relativeTop and disables the button.
                timeZoneListAdapter.getFilter().filter(s.toString()) { _ ->
                    toggleEmptyView(this@TimezoneBottomSheetFragment, timeZoneListAdapter.itemCount > 0)
                }
            }

        })
        binding.actionButton.setOnClickListener {
            dismiss()
        }

        // The list comes from whichever of the two activity types hosts the sheet. A null
        // activity, or any other activity type, leaves it empty.
        var timezones1 = arrayListOf<Timezone>()
        var activity = activity
        if (activity == null || activity is ProfileSectionsActivity) {
            activity = activity as ProfileSectionsActivity?
            timezones1 = activity?.timezones ?: arrayListOf()
        } else if (activity is OnBoardingActivity) {
            activity = activity as OnBoardingActivity?
            timezones1 = activity?.timezones ?: arrayListOf()
        }


        timezones.clear()
        // Removes the loading placeholder before the real rows are added.
        binding.shimmerList.hideShimmerAdapter()
        var timezoneNameFromPref = ""
        // An explicit timezone_code argument takes priority over the saved TimeZoneName_
        // preference.
        timezoneNameFromPref = if (timezoneCode.isEmpty())
            AppPrefs.AppPrefsProvider.getInstance(requireContext())
                ?.buildAndFormat("TimeZoneName_", "") ?: ""
        else timezoneCode

        // Marks only the first zone whose name or description contains the search text, ignoring
        // case, then stops. Empty search text is contained in every string, so the first zone with
        // a non-null name or description gets marked.
        for (i in 0..<timezones1.size) {
            if (timezones1[i].name != null && timezones1[i].name!!.contains(
                    timezoneNameFromPref, true
                ) || (timezones1[i].description != null &&
                        timezones1[i].description!!.contains(timezoneNameFromPref, true))
            ) {
                timezones1[i].isSelected = true
                break
            }
        }

        // Items are added after marking so the adapter sees the preselected flag on its first
        // bind.
        timezones.addAll(timezones1)
        binding.shimmerList.adapter?.notifyDataSetChanged()

        binding.emptyState.divider.visibility = View.GONE

        // The device zone id is matched case-sensitively against list names. If no name matches,
        // the raw id is shown in place of a description.
        val timezone = TimeZone.getDefault()


        var timezoneFound = timezones.firstOrNull { it ->
            it.name?.contains(timezone.id, false) ?: false
        }
        val timezoneDesc = timezoneFound?.description ?: timezone.id
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.primaryView.bodyText.text = timezoneDesc
        val selectedTimeZoneDesc: String
        // As with the name lookup, the argument replaces the saved TimeZoneDesc_ preference.
        selectedTimeZoneDesc = if (timezoneCode.isEmpty())
            AppPrefs.AppPrefsProvider.getInstance(requireContext())
                ?.buildAndFormat("TimeZoneDesc_", "") ?: ""
        else timezoneCode
        binding.emptyState.secondaryView.bodyText.text = AppHelper.getTimeZoneDesc(requireContext())
        // This is a case-insensitive containment test, so an empty selectedTimeZoneDesc always
        // counts as the default zone.
        val isDefaultTimezone = timezoneDesc.contains(selectedTimeZoneDesc, true)

        clearSelections()
        // Default zone chosen: the primary row is checked. The secondary row is hidden only when
        // the argument equals the helper's description.
        if (isDefaultTimezone) {
            selectLayoutOne()
            if (timezoneCode == AppHelper.getTimeZoneDesc(requireContext())) {
                binding.emptyState.secondaryView.root.visibility = View.GONE
                binding.emptyState.primaryView.dividerLine.visibility = View.VISIBLE
            } else {
                binding.emptyState.primaryView.dividerLine.visibility = View.GONE
                binding.emptyState.secondaryView.root.visibility = View.VISIBLE
            }
        } else {
            // Another zone chosen: if the primary text already equals the helper's description,
            // only one row is shown. Otherwise the secondary row is shown and highlighted if
            // highlightSecondLayout's check passes.
            if (timezoneDesc == AppHelper.getTimeZoneDesc(requireContext())) {
                binding.emptyState.secondaryView.root.visibility = View.GONE
                binding.emptyState.primaryView.dividerLine.visibility = View.VISIBLE
            } else {
                binding.emptyState.secondaryView.root.visibility = View.VISIBLE
                highlightSecondLayout(timezoneCode)
            }
        }

        // Primary-row clicks go to ClickDispatcher, which receives this fragment and the primary
        // row's description.
        binding.emptyState.primaryView.root.setOnClickListener(ClickDispatcher(
            18,
            this@TimezoneBottomSheetFragment,
            timezoneDesc
        )
        )
        // Passing null skips highlightSecondLayout's preference check, so the row is always
        // highlighted; the list is then searched for the helper's description.
        binding.emptyState.secondaryView.root.setOnClickListener {
            highlightSecondLayout(null)
            timeZoneListAdapter.applySearch(AppHelper.getTimeZoneDesc(requireContext()))
        }
        return bottomSheet
    }

    /**
     * Clears the dim flag while the dialog closes through cancel; onDismiss below does the same
     * for dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Checks the primary row and gives its text the accent color from HDSThemeColorHelper. The
     * secondary row is unchecked and set back to the primary font color.
     */
    fun selectLayoutOne() {
        binding.emptyState.primaryView.themeImage.visibility = View.VISIBLE
        binding.emptyState.primaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getAccentColorWithAlpha(
                requireContext(), 0
            )
        )
        binding.emptyState.secondaryView.themeImage.visibility = View.GONE
        binding.emptyState.secondaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(requireContext())
        )
    }

    /**
     * A non-empty code must equal the saved TimeZoneDesc_ preference, or nothing changes; null or
     * empty skips the check. Example: code "X" with a saved description "Y" returns early and
     * leaves the rows as they were.
     */
    private fun highlightSecondLayout(timezoneCode: String?) {
        if (!timezoneCode.isNullOrEmpty()) {
            val timeZoneDesc = AppPrefs.AppPrefsProvider.getInstance(requireContext())
                ?.buildAndFormat("TimeZoneDesc_", "") ?: ""
            if (timezoneCode != timeZoneDesc) {
                return
            }
        }
        binding.emptyState.secondaryView.themeImage.visibility = View.VISIBLE
        binding.emptyState.primaryView.themeImage.visibility = View.GONE
        binding.emptyState.primaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getPrimaryFontColor(
                requireContext()
            )
        )
        binding.emptyState.secondaryView.bodyText.setTextColor(
            HDSThemeColorHelper.getAccentColorWithAlpha(
                requireContext(), 0
            )
        )
    }

    /**
     * Removes both check marks and the primary divider and sets both texts to the primary font
     * color; callers then apply the one highlight they want.
     */
    private fun clearSelections() {
        binding.emptyState.secondaryView.themeImage.visibility = View.GONE
        binding.emptyState.primaryView.themeImage.visibility = View.GONE
        binding.emptyState.primaryView.dividerLine.visibility = View.GONE
        binding.emptyState.primaryView.dividerLine.visibility = View.GONE
        binding.emptyState.primaryView.bodyText.setTextColor(HDSThemeColorHelper.getPrimaryFontColor(requireContext()))
        binding.emptyState.secondaryView.bodyText.setTextColor(HDSThemeColorHelper.getPrimaryFontColor(requireContext()))
    }

    /**
     * Gaining focus restyles the view and expands the sheet. Losing focus trims the text in place
     * when the view is an EditText; any other view counts as empty.
     */
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            AppHelper.setButtonBackground(requireContext(), view!!, 3, 0, 24)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            val isEditTextEmpty = (view as? EditText)?.let {
                it.setText(it.text.toString().trim())
                it.text.isBlank()
            } ?: true

            when (isEditTextEmpty) {
                true -> AppHelper.setButtonBackground(requireContext(), view!!, 0, 0, 24)
                else -> AppHelper.setButtonBackground(requireContext(), view!!, 0, 0, 24)
            }
        }
    }
}
