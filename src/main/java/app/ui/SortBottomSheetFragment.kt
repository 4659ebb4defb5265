/*
 * Shows a sort-options bottom sheet whose rows, check icons and highlight colours depend on which
 * screen opened it, and reports the chosen option to a listener as an integer index. Callers build
 * it through the companion factory, which stores the caller's simple class name, the current sort
 * index as a string and a fragment index in the arguments. onCreateDialog reads these back,
 * configures the layout once, sets up the collapse and slide behaviour and registers this fragment
 * as the click handler for the sheet's views. onClick then maps the tapped view id to an index,
 * swapping or changing some values when the caller is RoomsFragment, and dismisses the sheet after
 * any recognised tap.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.WebTabItem
import app.callback.IndexCallback
import app.databinding.PanelBinding
import app.listeners2.BaseBindingActivity
import app.ui.sheet.InteractionBottomSheet
import ui.PeopleTabsFragment
import ui.RoomsFragment

/**
 * The superclass constructor receives this class's simple name, the same string exposed as
 * Factory.TAG.
 */
class SortBottomSheetFragment : InteractionBottomSheet(SortBottomSheetFragment::class.java.simpleName), View.OnClickListener {

    private lateinit var binding: PanelBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Assigned in onCreateDialog and read back through getBottomSheet inside the slide callback to
     * toggle the dim flag.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * May stay null, in which case a tap only dismisses the sheet and reports nothing.
     */
    var listener: IndexCallback? = null
    /**
     * Compared against the simple names of RoomsFragment and PeopleTabsFragment; any other value
     * leaves the layout's default visibilities and uses the non-Rooms click mapping.
     */
    private var camefrom = ""
    /**
     * Kept as a string and parsed with toInt wherever it is used; -1 is the value that hides the
     * action button in the Rooms branch.
     */
    private var selectedSort: String = ""
    /**
     * Zero versus non-zero chooses which row set the PeopleTabsFragment branch shows; getInt
     * returns 0 when the key is absent.
     */
    private var selectedFragment: Int? = 0

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateDialog has assigned the
     * lateinit field.
     */
    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }

    /**
     * A null view throws at the first id check; ids that match none of the branches do nothing and
     * leave the sheet open.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.cancelBtn) {
            dismiss()
        } else if (view.id == R.id.txtName) {
            // For a RoomsFragment caller name reports 2 and date reports 1; every other caller
            // gets the opposite pair, 1 and 2.
            if (camefrom == RoomsFragment::class.java.simpleName) {
                if (listener != null) {
                    listener!!.onIndexSelected(2)
                }
            } else {
                if (listener != null) {
                    listener!!.onIndexSelected(1)
                }
            }
            dismiss()
        } else if (view.id == R.id.txtDate) {
            if (camefrom == RoomsFragment::class.java.simpleName) {
                if (listener != null) {
                    listener!!.onIndexSelected(1)
                }
            } else {
                if (listener != null) {
                    listener!!.onIndexSelected(2)
                }
            }
            dismiss()
        } else if (view.id == R.id.txtCategories) {
            // Index 3 is the same value the PeopleTabsFragment branch of onCreateDialog marks with
            // iconFirst.
            if (listener != null) {
                listener!!.onIndexSelected(3)
            }
            dismiss()
        } else if (view.id == R.id.txtRecommended) {
            // Both this option and recently added report index 0.
            if (listener != null) {
                listener!!.onIndexSelected(0)
            }
            dismiss()
        } else if (view.id == R.id.txtRecentlyAdded) {
            if (listener != null) {
                listener!!.onIndexSelected(0)
            }
            dismiss()
        } else if (view.id == R.id.txtClear) {
            // A RoomsFragment caller gets -1, the same value onCreateDialog treats as no active
            // sort for Rooms; other callers get 0.
            if (camefrom == RoomsFragment::class.java.simpleName) {
                if (listener != null) {
                    listener!!.onIndexSelected(-1)
                }
            } else {
                if (listener != null) {
                    listener!!.onIndexSelected(0)
                }
            }
            dismiss()
        } else if (view.id == R.id.txtRecent) {
            // Recent and most upvoted report 1 and 2 regardless of the caller.
            if (listener != null) {
                listener!!.onIndexSelected(1)
            }
            dismiss()
        } else if (view.id == R.id.txtMostUpvote) {
            if (listener != null) {
                listener!!.onIndexSelected(2)
            }
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The dim starts on here; onSlide later clears it only while the sheet is fully expanded.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated without a parent; setContentView on the next step attaches the root inside the
        // dialog's sheet container.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_sort_bottom_sheet, null, false
        )
        bottomSheet.setContentView(binding.root)
        // Without arguments the fields keep "", "" and 0, and the toInt calls below throw
        // NumberFormatException for Rooms or People callers, so selected_sort must hold an integer
        // string.
        arguments?.let {
            camefrom = it.getString("camefrom", "")
            selectedSort = it.getString("selected_sort", "")
            it.getString("selected_attendee", "")
            selectedFragment = it.getInt("selected_fragment")
        }

        if (camefrom == RoomsFragment::class.java.simpleName) {
            binding.rowSecond.visibility = View.GONE
            binding.rowFifth.visibility = View.VISIBLE
            // Example: "1" shows iconSecond and colours timeText primary and subtitleText accent,
            // "2" swaps both, and any other value except -1 hides both icons with primary colours.
            if (selectedSort.toInt() != -1) {
                binding.actionButton.visibility = View.VISIBLE
                if (selectedSort.toInt() == 1) {
                    binding.iconSecond.visibility = View.VISIBLE
                    binding.iconThird.visibility = View.GONE
                    binding.timeText.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                    requireContext(),
                                    getString(R.string.PRIMARY_FONT_COLOR)
                            )
                    )
                    binding.subtitleText.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                    requireContext(),
                                    getString(R.string.ACCENT_COLOR)
                            )
                    )
                } else if (selectedSort.toInt() == 2) {
                    binding.iconSecond.visibility = View.GONE
                    binding.iconThird.visibility = View.VISIBLE
                    binding.timeText.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                    requireContext(),
                                    getString(R.string.ACCENT_COLOR)
                            )
                    )
                    binding.subtitleText.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                    requireContext(),
                                    getString(R.string.PRIMARY_FONT_COLOR)
                            )
                    )
                } else {
                    binding.iconSecond.visibility = View.GONE
                    binding.iconThird.visibility = View.GONE
                    binding.timeText.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                    requireContext(),
                                    getString(R.string.PRIMARY_FONT_COLOR)
                            )
                    )
                    binding.subtitleText.setTextColor(
                            HDSThemeColorHelper.getThemeColor(
                                    requireContext(),
                                    getString(R.string.PRIMARY_FONT_COLOR)
                            )
                    )
                }
            } else {
                binding.actionButton.visibility = View.GONE
            }
        } else if (camefrom == PeopleTabsFragment::class.java.simpleName) {
            // The People caller relabels subtitleText, hides rowSecond and shows rowFifth in both
            // sub-cases below.
            binding.subtitleText.text = context?.getString(R.string.NAME_Z_TO_A)
            binding.rowSecond.visibility = View.GONE
            binding.rowFifth.visibility = View.VISIBLE
            // A non-zero fragment index hides rowFourth and rowFirst and shows rowThird, so only
            // icons two to four are used.
            if (selectedFragment != 0) {
                binding.rowFourth.visibility = View.GONE
                binding.rowFirst.visibility = View.GONE
                binding.rowThird.visibility = View.VISIBLE
                // In every People sub-case the action button ends up hidden, whatever the sort
                // value.
                if (selectedSort.toInt() != -1) {
                    binding.actionButton.visibility = View.GONE
                    // Example: "2" marks iconSecond, "1" iconThird, "0" iconFourth, and any other
                    // value clears all three.
                    if (selectedSort.toInt() == 2) {
                        binding.iconSecond.visibility = View.VISIBLE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFourth.visibility = View.GONE
                    } else if (selectedSort.toInt() == 1) {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.VISIBLE
                        binding.iconFourth.visibility = View.GONE
                    } else if (selectedSort.toInt() == 0) {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFourth.visibility = View.VISIBLE
                    } else {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFourth.visibility = View.GONE
                    }
                } else {
                    binding.actionButton.visibility = View.GONE
                }
            } else {
                binding.rowFourth.visibility = View.VISIBLE
                // rowFirst is shown only when the hosting activity's state response has a PEOPLE
                // tab whose SPEAKERS subsection carries a non-empty speakerCategory; if the
                // activity type, state, tab list or subsection list is missing or empty, rowFirst
                // keeps its layout visibility.
                if (requireActivity() is BaseBindingActivity<*>) {
                    val uiStateCall = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
                    if (uiStateCall != null) {
                        val tabList: List<WebTabItem?>? =
                                (requireActivity() as BaseBindingActivity<*>).getWebTabs(uiStateCall)

                        var eventSubsectionsItemsList: List<EventSubsectionsItem>? = null
                        if (tabList != null) {
                            val tabData: WebTabItem? = tabList
                                    .firstOrNull { x: WebTabItem? ->
                                        x?.eventSectionMetaName == "PEOPLE"
                                    }
                            eventSubsectionsItemsList = tabData?.eventSubsections
                        }

                        if (eventSubsectionsItemsList != null && eventSubsectionsItemsList.isNotEmpty()) {
                            val data: EventSubsectionsItem? =
                                    eventSubsectionsItemsList.firstOrNull { x: EventSubsectionsItem ->
                                        x.eventSubectionMetaName == "SPEAKERS"
                                    }
                            // isNullOrEmpty is also true when no SPEAKERS subsection was found,
                            // because the safe call yields null.
                            if (data?.speakerCategory.isNullOrEmpty()) {
                                binding.rowFirst.visibility = View.GONE
                            } else {
                                binding.rowFirst.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                binding.rowThird.visibility = View.GONE
                // Example: "2" marks iconSecond, "1" iconThird, "3" iconFirst, "0" iconFifth, and
                // any other value clears all five.
                if (selectedSort.toInt() != -1) {
                    binding.actionButton.visibility = View.GONE
                    if (selectedSort.toInt() == 2) {
                        binding.iconSecond.visibility = View.VISIBLE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFifth.visibility = View.GONE
                        binding.iconFirst.visibility = View.GONE
                        binding.iconFourth.visibility = View.GONE
                    } else if (selectedSort.toInt() == 1) {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.VISIBLE
                        binding.iconFifth.visibility = View.GONE
                        binding.iconFirst.visibility = View.GONE
                        binding.iconFourth.visibility = View.GONE
                    } else if (selectedSort.toInt() == 3) {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFifth.visibility = View.GONE
                        binding.iconFirst.visibility = View.VISIBLE
                        binding.iconFourth.visibility = View.GONE
                    } else if (selectedSort.toInt() == 0) {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFifth.visibility = View.VISIBLE
                        binding.iconFirst.visibility = View.GONE
                        binding.iconFourth.visibility = View.GONE
                    } else {
                        binding.iconSecond.visibility = View.GONE
                        binding.iconThird.visibility = View.GONE
                        binding.iconFifth.visibility = View.GONE
                        binding.iconFirst.visibility = View.GONE
                        binding.iconFourth.visibility = View.GONE
                    }
                } else {
                    binding.actionButton.visibility = View.GONE
                }
            }
        }

        // The dimension is converted to pixels and truncated to an Int; it is both the starting
        // bar height and the scale for onSlide.
        val notchSize = resources.getDimension(R.dimen._10dp).toInt()

        // BottomSheetDialog places the content view inside its sheet container, whose layout
        // params carry the BottomSheetBehavior that BottomSheetBehavior.from looks up.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val layoutParams = binding.bottomBar.layoutParams
        layoutParams.height = notchSize
        binding.bottomBar.layoutParams = layoutParams
        // MATCH_PARENT is -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the
        // behaviour computes its own peek height.
        bottomSheetBehavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Swiping the sheet fully down dismisses the fragment, not just the hidden
                    // sheet view.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The notch shrinks and the dim goes away as the sheet expands
                if (slideOffset >= 0 && slideOffset <= 1) {
                    // Example: with a 30 px notch, an offset of 0.5 gives 15 px, and 1.0 gives 0
                    // px.
                    val invertedSlideOffset = 1 - slideOffset
                    val offset = (invertedSlideOffset * notchSize).toInt()
                    val layoutParams1 = binding.bottomBar.layoutParams
                    layoutParams1.height = offset
                    binding.bottomBar.layoutParams = layoutParams1

                    // The inverted offset reaches 0 only at full expansion, so any offset below 1
                    // puts the dim back.
                    if (invertedSlideOffset <= 0) {
                        getBottomSheet().window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        getBottomSheet().window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }
        })
        // The same handler serves all nine views; onClick tells them apart by id.
        binding.backButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
        binding.dateText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        return bottomSheet
    }

    companion object Factory {
        /**
         * Equals the name passed to the superclass constructor.
         */
        val TAG = SortBottomSheetFragment::class.java.simpleName

        /**
         * A null selectedFragment is stored as 0, and selectedSort must parse as an integer for
         * Rooms and People callers.
         */
        fun newInstance(
                selectedFragment: Int?, camefrom: String,
                selectedSort: String, selectedAttendeeId: String?,
        ) =
                SortBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putString("camefrom", camefrom)
                        putString("selected_sort", selectedSort)
                        putInt("selected_fragment", selectedFragment ?: 0)
                        putString("selected_attendee", selectedAttendeeId)
                    }
                }

        /**
         * Uses fragment index 0 and an empty attendee id.
         */
        fun newInstanceWithDefaults(camefrom: String, selectedSort: String) =
                newInstance(0, camefrom, selectedSort, "")
    }
}
