/*
 * Bottom sheet that lets the user pick a country from a list read out of a bundled JSON asset.
 * onCreateDialog does all the setup: it inflates the binding, sizes the sheet, styles the Done
 * button, attaches a SearchTextWatcher and builds a CountryListAdapter. The watcher and the Done
 * handler read countryAdapter afterwards. Tapping Done passes the first selected country in the
 * adapter's filteredCountries to countrySelectionListener and closes the sheet. The lateinit
 * fields are only set inside onCreateDialog, so onClick relies on the dialog having been created
 * first.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.onboarding.CountryData
import app.databinding.CountryBottomSheetBinding
import app.callback.LocationPickerCallback
import app.ui.sheet.InteractionBottomSheet
import region.picker.CountryListAdapter

class CountryPickerSheet : InteractionBottomSheet(TAG), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: CountryBottomSheetBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Stays null when the asset has no countries. Both the Done handler and SearchTextWatcher then
     * do nothing.
     */
    var countryAdapter: CountryListAdapter? = null

    /**
     * Set by the caller. If it is null, the picked country is dropped silently.
     */
    var countrySelectionListener: LocationPickerCallback? = null

    override fun onClick(v: View?) {

        val id = v?.id
        if (id == layoutBottomSheetBinding.doneButton.id) {
            countryAdapter?.run {
                val selectedItem =
                    if (!filteredCountries.isNullOrEmpty()) (0..<filteredCountries.size).firstNotNullOfOrNull {
                        if (filteredCountries[it].isSelected) filteredCountries[it]
                        else null
                    } else null


                selectedItem?.let { it1 ->
                    countrySelectionListener?.onCountrySelected(it1)
                }
            }
            // Runs whether or not a country was found, so Done always closes the sheet.
            bottomSheet.dismiss()
        }
    }

    companion object {
        /**
         * Also passed to the InteractionBottomSheet constructor above.
         */
        val TAG: String = CountryPickerSheet::class.java.simpleName
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the superclass creating a BottomSheetDialog. The window is
        // force-unwrapped on the next line.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent. It is only attached by setContentView below.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.country_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The root has a parent only after setContentView, so this lookup must come after that
        // call.
        bottomSheetBehavior =
            BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        val marginId = R.dimen._10dp
        val margin = resources.getDimension(marginId).toInt()

        layoutBottomSheetBinding.relNotch.updateLayoutParams {
            height = margin
        }
        // A peek height equal to the full screen height makes the sheet open at its largest size
        // instead of half-collapsed.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        layoutBottomSheetBinding.doneButton.setOnClickListener(this)
        // The edit text is nullable. If it is null, no search watcher is added and the list cannot
        // be filtered.
        layoutBottomSheetBinding.searchView.searchViewEditText?.addTextChangedListener(SearchTextWatcher(this))
        layoutBottomSheetBinding.title.text =
            getString(R.string.COUNTRY_CODE)

        layoutBottomSheetBinding.doneButton.let {

            val mainColor = ContextCompat.getColor(
                requireContext(),
                R.color.color_4E59B8
            )
            val borderColor = ContextCompat.getColor(
                requireContext(),
                R.color.color_4E59B8
            )
            val strokeWidth = requireContext().resources.getDimension(R.dimen._1sdp).toInt()
            val radius = requireContext().resources.getDimension(
                R.dimen._100sdp
            )
            // Fill and stroke use the same colour. The large corner radius rounds the ends into a
            // pill shape.
            it.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
                setColor(mainColor)
                setStroke(strokeWidth, borderColor)
            }

        }
        val activity: Activity = requireActivity()
        // Reads the whole asset into one string. use closes the reader even if reading throws.
        val text = activity.application.assets.open("country_code.json")
            .bufferedReader(Charsets.UTF_8)
            .use { reader -> reader.readText() }
        // Malformed JSON makes Gson throw here, so the dialog is not created.
        val data = Gson().fromJson(text, CountryData::class.java)

        if (!data.countries.isNullOrEmpty()) {
            val countryList = data.countries
            if (!countryList.isNullOrEmpty()) {
                countryAdapter =
                    CountryListAdapter(
                        requireActivity(),
                        requireContext(),
                        countryList
                    )
                layoutBottomSheetBinding.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
                layoutBottomSheetBinding.recyclerView.adapter = countryAdapter
            }
        }
        return bottomSheet
    }
}
