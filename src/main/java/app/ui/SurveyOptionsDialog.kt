/*
 * Shows a survey question's options in a bottom sheet, marks the option whose value matches the
 * passed name, and hands a tapped option to a callback before closing. newInstance packs the
 * title, the options and that name into the arguments bundle, and onCreateDialog reads them back,
 * sizes the sheet, builds the adapter over filteredOptions and then refills that list from
 * options. Dimming behind the sheet is added on creation, switched off only while the sheet is
 * fully expanded, and cleared on cancel and dismiss, which all use the sheet that onCreateDialog
 * stores.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import app.callback.ObjectCallback
import app.databinding.AbstractImageTextBinding
import app.databinding.ShimmerListBindingBase
import app.ui.sheet.InteractionBottomSheet
import adapters2.SearchableOptionAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.survey.Option

import java.util.ArrayList

class SurveyOptionsDialog : InteractionBottomSheet(TAG) {
    private lateinit var layoutBottomSheetBinding: ShimmerListBindingBase
    /**
     * When this is null, a tap on an option only closes the dialog.
     */
    var optionSelectListener: ObjectCallback? = null

    private var query = ""
    var options = ArrayList<Option>()
    var filteredOptions = ArrayList<Option>()
    private var title = ""
    private lateinit var optionsListAdapter: SearchableOptionAdapter
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only assigned here, so onCancel and onDismiss rely on this method having run first.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val layoutInflater = LayoutInflater.from(context)
        layoutBottomSheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_survey_question_bottom_sheet, null, false)

        arguments?.apply {
            // The option name is kept as the query used to mark the chosen option
            query = getString("option_name", "")
            title = getString("TITLE", "")
            // The cast matches the ArrayList that newInstance stores under the same key.
            options = getSerializable("options") as ArrayList<Option>
        }

        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        layoutBottomSheetBinding.headingText.text = title

        // The root's parent exists only after setContentView above, and BottomSheetBehavior.from
        // is called on that container.
        val view = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(view)

        // Sheet height is two thirds of the screen height
        val height: Int = Resources.getSystem().displayMetrics.heightPixels
        // Integer division rounds the removed third down, so a 1000 pixel screen gives 1000 - 333
        // = 667.
        val peekHeight = height - (height / 3)
        bottomSheetBehavior.peekHeight = peekHeight
        layoutBottomSheetBinding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Set a callback for changes in state of the bottom sheet
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("Sliding offset = $slideOffset")
            }

            override fun onStateChanged(bottomSheet1: View, newState: Int) {
                // Dimming stays on while the sheet is collapsed or sliding and goes off only once
                // it is fully expanded.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Swiping the sheet fully away ends the dialog instead of leaving a hidden
                    // sheet behind.
                    dismiss()
                }
            }

        })

        /**
         * Option selection adapter
         */
        optionsListAdapter = SearchableOptionAdapter(filteredOptions,requireActivity(), requireContext(), layoutBottomSheetBinding.relEmptyScreen) { option ->
            // Send selected option to requester
            optionSelectListener?.onValueReceived(option)

            // Close the dialog
            dismiss()

        }

        /*******************************************
         * Empty layout configuration
         *******************************************/
        val layoutEmptyListBinding: AbstractImageTextBinding = layoutBottomSheetBinding.emptyScreen
        val emptyMessage = getString(R.string.NO_RESULT_FOUND)
        val emptyMessageDesc = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        layoutEmptyListBinding.imageView.setImageResource(R.drawable.ic_no_state)
        layoutEmptyListBinding.bodyText.text = emptyMessage
        layoutEmptyListBinding.captionText.text = emptyMessageDesc

        /*******************************************
         * List configuration
         *******************************************/
        layoutBottomSheetBinding.shimmerList.adapter = optionsListAdapter
        layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()

        options.also {

            val newOptions = ArrayList<Option>()

            // Mark the previously selected option
            for (option in it) {
                // The match ignores case, so a value of "Yes" is marked when the name is "yes";
                // every option that matches is marked, and none is unmarked here.
                if (option.value.equals(query, true)) {
                    option.isSelected = true
                }
            }
        }

        // The list is refilled in place rather than reassigned, because this same object was
        // passed to the adapter.
        filteredOptions.clear()
        filteredOptions.addAll(options)

        layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object {
        val TAG: String = SurveyOptionsDialog::class.java.simpleName

        /** The options of a question under [title], with the name of the option now chosen. */
        fun newInstance(title: String, options: List<Option>?, optionName: String) = SurveyOptionsDialog().apply {
            arguments = Bundle().apply {
                putString("TITLE", title)
                // A null options list becomes an empty ArrayList, which is Serializable and can be
                // stored in the bundle.
                putSerializable("options", ArrayList(options.orEmpty()))
                putString("option_name", optionName)
            }
        }
    }
}
