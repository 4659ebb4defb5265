/*
 * Shows a searchable bottom-sheet dialog of Gender options that works in single-select or
 * multi-select mode. newInstance packs the title, list, preselected name, mode and count into
 * arguments, and onCreateDialog reads them back and builds the whole dialog. It sets a peek height
 * of two thirds of the screen, fades the header parts in and shrinks a bottom strip as the sheet
 * expands, and in multi-select mode keeps the action button pinned near the visible bottom edge.
 * GenderAdapter reports clicks back through lambdas: a single choice goes to selectionListener and
 * closes the sheet, while multi-select choices accumulate in selectedValues until the action
 * button dismisses it.
 */
package app.ui

import adapters.GenderAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.callback.GenderCallback
import app.callback.ObjectCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.onboarding.Gender
import app.databinding.SearchHeaderBinding
import app.ui.sheet.InteractionBottomSheet

class OptionSelectionSheet : InteractionBottomSheet(OptionSelectionSheet::class.java.simpleName), View.OnFocusChangeListener {
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: SearchHeaderBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var optionsListAdapter: GenderAdapter
    private var title: String = ""
    private var genders: ArrayList<Gender> = ArrayList()
    /**
     * Receives the chosen value only in single-select mode, just before the sheet dismisses
     * itself.
     */
    var selectionListener: ObjectCallback? = null
    /**
     * Called from the adapter's onGenderSelected callback, which then dismisses the sheet.
     */
    var genderSelectionListener: GenderCallback? = null
    private var optionName: String = ""
    /**
     * In multi-select mode every non-empty value the adapter reports is appended here, with no
     * check for repeats.
     */
    var selectedValues = ArrayList<String>()
    /**
     * Nullable, but every check compares it with == true, so null behaves as false.
     */
    private var isMultiSelect: Boolean? = false
    /**
     * Starts from the "count" argument and is overwritten whenever the adapter's onItemClick
     * reports a new count.
     */
    private var optionCount: Int = 0
    private var allGenders = ArrayList<Gender>()
    /**
     * Read only once, when the adapter is built in onCreateDialog, so it must be set before the
     * dialog is created.
     */
    var isSelectionEnabled: Boolean = false

    /**
     * Appends the count only when it is positive: title "Gender" with optionCount 2 gives "Gender
     * (2)". It needs the binding inflated in onCreateDialog, so it must not be called earlier.
     */
    fun updateTitle() {
        if (optionCount > 0) {
            layoutBottomSheetBinding.headingText.text = "$title ($optionCount)"
        } else {
            layoutBottomSheetBinding.headingText.text = "$title"
        }
    }

    /**
     * Hides the soft keyboard when the user cancels the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast needs the base class to return a BottomSheetDialog; the reference is kept so
        // the cancel and dismiss handlers can reach its window.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_phone_code_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // These keys must match the ones written by newInstance.
        arguments?.let {
            optionName = it.getString("option_name", "")
            title = it.getString("TITLE", "")
            // A missing list argument falls back to an empty list.
            genders = (it.getSerializable("gender_list") as ArrayList<Gender>?) ?: ArrayList()
            isMultiSelect = it.getBoolean("is_multi_select", false)
            // An absent count reads as 0, so the title then shows no suffix.
            optionCount = it.getInt("count")
        }

        if (isMultiSelect == true) {
            updateTitle()
        } else {
            layoutBottomSheetBinding.headingText.text = title
        }


        // The behaviour comes from the parent of the inflated root, which exists only after
        // setContentView.
        bottomSheetBehavior =
            BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent as View))
        // The height relativeBottom has while collapsed; the slide callback below scales it down
        // to 0 as the sheet expands.
        val collapsedHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relativeBottom.updateLayoutParams {
            height = collapsedHeight
        }

        if (isMultiSelect == true) {
            val slideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(p0: View, p1: Int) {

                }

                override fun onSlide(p0: View, p1: Float) {
                    // Places the button's bottom 20dp above the visible bottom of the sheet. For
                    // example, with parent height 2000, sheet top 800, button height 150 and 20dp
                    // equal to 60px, y is 2000 - 800 - 150 - 60 = 990.
                    layoutBottomSheetBinding.actionButton.y = ((p0.parent as View).height - p0.top).toFloat() - layoutBottomSheetBinding.actionButton.height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, requireActivity().resources.displayMetrics).toInt()
                }
            }
            // position the action button once the sheet has been laid out
            layoutBottomSheetBinding.root.post {
                // Nothing has slid yet when the dialog first appears, so the position is computed
                // once after layout; the offset argument is not used by onSlide.
                slideCallback.onSlide(layoutBottomSheetBinding.root.parent as View, 0f)
            }
            bottomSheetBehavior.addBottomSheetCallback(slideCallback)
        }

        // Uses the full display height rather than the window height: a 2400px screen gives 2400 -
        // 800 = 1600.
        val peekHeight: Int = Resources.getSystem().displayMetrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.peekHeight = peekHeight
        // Makes the content at least as tall as the peek height, so the collapsed sheet shows a
        // full peek.
        layoutBottomSheetBinding.root.minimumHeight = peekHeight

        /** state */
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets below 0 occur while the sheet moves toward hidden and are skipped. At
                // offset 0.25 with collapsedHeight 40, the divider alpha is 0.25 and the strip
                // height is 30.
                if (slideOffset in 0.0..1.0) {
                    layoutBottomSheetBinding.divider.alpha = slideOffset
                    layoutBottomSheetBinding.frameLayout.alpha = slideOffset
                    val hideAlpha = 1 - slideOffset
                    layoutBottomSheetBinding.relativeBottom.updateLayoutParams {
                        height = (collapsedHeight * hideAlpha).toInt()
                    }
                }
            }

            override fun onStateChanged(p0: View, p1: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == p1) {
                    bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                } else {
                    bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                }

                // Dragging the sheet fully down dismisses the fragment rather than leaving a
                // hidden dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == p1) {
                    dismiss()
                }
            }
        })

        // Focusing the search view expands the sheet through onFocusChange.
        layoutBottomSheetBinding.searchView.setOnFocusChangeListener(this)
        layoutBottomSheetBinding.frameLayout.setOnClickListener {
            layoutBottomSheetBinding.searchView.clearFocus()
        }

        /** search filter */
        layoutBottomSheetBinding.searchView.searchViewEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // optionsListAdapter is assigned a few lines below; this runs only after the user
                // types, by which point it is set.
                optionsListAdapter.filter.filter(s.toString())
            }
        })

        // The adapter is handed allGenders while it is still empty; the list is filled further
        // down and then notifyDataSetChanged is called.
        optionsListAdapter = GenderAdapter(allGenders, requireActivity(),
            requireContext(),
            layoutBottomSheetBinding.relativeTop,
            isMultiSelect ?: false,
            optionCount,
            isSelectionEnabled,
            onItemClick = {
                optionCount = it
                updateTitle()
            },
            onTextChanged = {
                if (isMultiSelect != true) {
                    selectionListener?.onValueReceived(it)
                    dismiss()
                } else {
                    if (!it.isNullOrEmpty())
                        selectedValues.add(it)
                }
            },
            onGenderSelected = { data, action ->
                genderSelectionListener?.onGenderSelected(data, action)
                dismiss()
            })

        /** empty screen (no result found screen) **/
        layoutBottomSheetBinding.header.apply {
            val title = getString(R.string.SEARCH_RESULT_NOT_FOUND)
            val description = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
            imageView.setImageResource(R.drawable.ic_no_state)
            bodyText.text = title
            captionText.text = description
        }

        /** recyclerView */
        layoutBottomSheetBinding.shimmerList.apply {
            adapter = optionsListAdapter
            hideShimmerAdapter()
        }

        // Marks every option whose name equals optionName, ignoring case, as selected. This
        // changes the Gender objects that came from the arguments.
        val tmpList = genders
        val name = optionName
        for (j in tmpList.indices) {
            if (tmpList[j].name.equals(name, true)) {
                tmpList[j].isSelected = true
            }
        }

        // Clearing first keeps entries from being duplicated if this code runs again on the same
        // instance.
        allGenders.apply {
            clear()
            addAll(tmpList)
        }

        layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()

        /** Multiple selection **/
        if (isMultiSelect == true) {
            layoutBottomSheetBinding.actionButton.visibility = View.VISIBLE
            layoutBottomSheetBinding.actionButton.alpha = 1f
            layoutBottomSheetBinding.actionButton.setOnClickListener {
                dismiss()
            }
        }

        // Sets the edit text's own listener so that focusing it also expands the sheet.
        layoutBottomSheetBinding.searchView.searchViewEditText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheet
    }

    companion object Factory {
        @JvmField
        val TAG: String = OptionSelectionSheet::class.java.simpleName
        /**
         * A null isMultiSelect is stored as false, and a null list reads back as an empty list in
         * onCreateDialog.
         */
        fun newInstance(title: String, list: ArrayList<Gender>?, optionName: String?, isMultiSelect: Boolean? = false, count: Int): OptionSelectionSheet {
            val args = Bundle().apply {
                putString("TITLE", title)
                putSerializable("gender_list", list)
                putString("option_name", optionName)
                putBoolean("is_multi_select", isMultiSelect == true)
                putInt("count", count)
            }
            return OptionSelectionSheet().apply {
                arguments = args
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Hides the keyboard on every dismissal path, including dismiss() calls from the callbacks
     * above.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
