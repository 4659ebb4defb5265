/*
 * Shows a bottom-sheet list from which the user picks one country state, one city or one region,
 * and hands the pick to a LocationPickerCallback. onCreateDialog reads the fragment arguments,
 * chooses a mode from the cameFrom string and builds at most one list adapter for it: states
 * parsed from a bundled JSON asset, cities passed in the bundle, or the regions of a passed
 * country. The select methods mark a single row and enable the done button. onClick then checks
 * the adapters in the order state, region, city, sends the first marked row of the one that exists
 * and dismisses the sheet.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.res.Resources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LocationPickerCallback
import app.databinding.CountryBottomSheetBinding
import app.ui.sheet.InteractionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem
import region.picker.CityListAdapter
import region.picker.CountryStateListAdapter
import region.picker.RegionAdapter

/**
 * Passes its simple class name to the InteractionBottomSheet base and handles clicks itself; only
 * the done button is wired to it.
 */
class LocationPickerSheet : InteractionBottomSheet(LocationPickerSheet::class.java.simpleName),
    View.OnClickListener {

    /**
     * Assigned in onCreateDialog; because it is lateinit, reading it before then throws.
     */
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var binding: CountryBottomSheetBinding
    /**
     * Taken from the binding's parent after setContentView; only its peek height is set here.
     */
    private lateinit var bottomSheetBehavior : BottomSheetBehavior<*>

    /**
     * Country whose regions feed region mode, read from the SelectedCountry argument.
     */
    private var selectedCountry: CountryStateItem? = null
    /**
     * Cities from the CityListData argument; stays null when SelectedCountry is also present,
     * since that key is checked first.
     */
    private var cities: ArrayList<CitiesItem>?=null
    /**
     * Each mode in onCreateDialog makes at most one of the three adapters, and which one is
     * non-null decides what the done button sends.
     */
    var countryAdapter:CountryStateListAdapter ?= null
    var regionAdapter: RegionAdapter ?= null
    var cityAdapter:CityListAdapter?=null

    /**
     * Receives the chosen item; if it is null, done still dismisses the sheet without reporting
     * anything.
     */
    var callback: LocationPickerCallback?=null

    companion object Factory {

        @JvmField
        val TAG: String = LocationPickerSheet::class.java.simpleName

        fun newInstance(callback: LocationPickerCallback): LocationPickerSheet {
            val fragment = LocationPickerSheet()

            fragment.callback = callback
            // The bundle starts empty, so SelectedCountry, CityListData and cameFrom exist only if
            // the caller adds them before the dialog is created; with none, the sheet opens in
            // region mode with an empty list.
            fragment.arguments = Bundle()

            return fragment
        }
    }

    /**
     * Shows either the region list or the empty screen, never both; the empty-screen texts are set
     * on both paths, so relEmptyScreen, which the adapter also receives, already carries them.
     */
    private fun updateRegions(listdata: ArrayList<RegionsItem>) {
        val regionsListData: ArrayList<RegionsItem> = listdata
        if(regionsListData.isNotEmpty()) {
            binding.relEmptyScreen.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

           binding.emptyScreen.apply {
                bodyText.text = getString(R.string.NO_RESULT_FOUND)
                captionText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                imageView.setImageResource(R.drawable.ic_no_state)
            }

            regionAdapter = RegionAdapter(
                regionsListData,
                requireActivity().supportFragmentManager,
                requireContext(),
                binding.relEmptyScreen,
                this

            )

            // Each call installs a new layout manager and adapter, replacing any earlier ones.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = regionAdapter
        }else{
            // An empty list leaves regionAdapter null, so the done button falls through to
            // cityAdapter and, with none, does nothing.
            binding.relEmptyScreen.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.emptyScreen.apply {
                bodyText.text = getString(R.string.NO_RESULT_FOUND)
                captionText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                imageView.setImageResource(R.drawable.ic_no_state)
            }
        }

    }
    /** A region row tapped: only that row stays marked, and the done button can send it. */
    fun selectCountry(item: RegionsItem) {
        // Compared by identity: only the tapped instance is marked and every other row in
        // filteredCountries is cleared, equal copies included; rows outside the filtered list keep
        // whatever flag they had.
        regionAdapter?.filteredCountries?.forEach { it.isSelected = it === item }
        regionAdapter?.notifyDataSetChanged()
        enableDoneButton()
    }

    fun clearSearchFocus() {
        binding.searchView.searchViewEditText?.clearFocus()
    }

    /** A state row tapped, by its position in the shown list. */
    fun selectCountryState(items: ArrayList<CountryStateItem>, position: Int) {
        // Position 2 marks the third item and clears the rest; a position outside 0 until size
        // clears every row of items, yet the done button is still enabled.
        items.forEachIndexed { index, item -> item.isSelected = index == position }
        countryAdapter?.notifyDataSetChanged()
        enableDoneButton()
    }

    /** A city row tapped, by its position in the shown list. */
    fun selectCity(items: ArrayList<CitiesItem>, position: Int) {
        // Same rule as for states: only the index equal to position stays marked.
        items.forEachIndexed { index, item -> item.isSelected = index == position }
        cityAdapter?.notifyDataSetChanged()
        enableDoneButton()
    }

    /**
     * Called after every selection; full opacity goes together with enabled and clickable, so the
     * button both looks and acts active.
     */
    fun enableDoneButton(){
        binding.doneButton.isEnabled = true
        binding.doneButton.alpha = 1f
        binding.doneButton.isClickable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog; window!! throws if the dialog has no
        // window.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window!!
            .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent; setContentView then places the root inside the sheet container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.country_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)

        // The root's parent exists only after setContentView, so this lookup must follow it;
        // BottomSheetBehavior.from throws if that parent carries no such behavior.
        val parentView: View = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parentView)

        // getDimension gives pixels as a float; toInt truncates, so 27.5 becomes 27.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = binding.relNotch
        val notchParams = relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchHeight

        // The helper takes the notch and its new params; its display metrics give the peek height
        relNotch.layoutParams = notchParams
        // Peek height equals the whole screen height, so the collapsed sheet already shows as much
        // as fits instead of a partial strip.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        binding.doneButton.setOnClickListener(this)

        binding.searchView.searchViewEditText?.addTextChangedListener(SearchTextWatcher(this))

        // Stays empty unless a cameFrom argument is given, and empty sends the sheet to region
        // mode.
        var cameFrom = ""
        if (arguments != null) {
            // The !! only follows a non-null check. SelectedCountry wins over CityListData: with
            // both keys, cities stays null and city mode shows no list.
            if (arguments?.containsKey("SelectedCountry")!!) {
                selectedCountry =
                    arguments?.getSerializable("SelectedCountry") as CountryStateItem?

            } else if (arguments?.containsKey("CityListData")!!) {
                cities =
                    arguments?.getSerializable("CityListData") as ArrayList<CitiesItem>?

            }
            cameFrom = if (arguments?.containsKey("cameFrom")!!)
                // A value under cameFrom that is not a String makes this cast throw
                // ClassCastException.
                arguments?.getSerializable("cameFrom") as String
            else
                ""
        }


        // startsWith ignores case, so any cameFrom beginning with country or Country picks state
        // mode, one beginning with city picks city mode, and anything else, including empty, picks
        // region mode.
        if (cameFrom.startsWith("Country", true)) {
            binding.title.text = getString(R.string.SELECT_COUNTRY)
            // The whole asset is read into one string on this thread and parsed with Gson; if the
            // state list is null or empty, no adapter is made and the views keep their layout
            // visibility.
            val jsonString = requireActivity().application.assets.open("country_state_name.json")
                .bufferedReader().use { it.readText() }
            val gBoxObject =
                Gson().fromJson(jsonString, CountryState::class.java)
            val countryStateData = gBoxObject.countryState
            if (!countryStateData.isNullOrEmpty()) {
                val countryList = gBoxObject.countryState

                if (!countryList.isNullOrEmpty()) {

                    binding.relEmptyScreen.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                   binding.emptyScreen.apply {
                bodyText.text = getString(R.string.NO_RESULT_FOUND)
                captionText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                imageView.setImageResource(R.drawable.ic_no_state)
            }
                    countryAdapter = CountryStateListAdapter(countryList, requireActivity(), requireContext(), binding.relEmptyScreen, this)
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerView.adapter = countryAdapter

                }
            }

        }
        else if (cameFrom.startsWith("City", true)) {
            binding.title.text = getString(R.string.SELECT_CITY)

            // A missing list becomes an empty one, which skips the block below and leaves
            // cityAdapter null.
            val cityListData :ArrayList<CitiesItem>  = cities ?: ArrayList()

            if(!cityListData.isNullOrEmpty() ){
                binding.emptyScreen.apply {
                bodyText.text = getString(R.string.NO_RESULT_FOUND)
                captionText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                imageView.setImageResource(R.drawable.ic_no_state)
            }

                binding.relEmptyScreen.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                cityAdapter = CityListAdapter(cityListData,requireActivity(), requireContext(),binding.relEmptyScreen,this)

                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.recyclerView.adapter = cityAdapter


            }

        }
        else {
            binding.title.text = getString(R.string.SELECT_STATE)
            // With a country whose regions are null, the !! throws; with no country, the empty
            // list makes updateRegions show the empty screen.
            val regionsListData: ArrayList<RegionsItem> = if (selectedCountry == null)
                ArrayList()
            else
                selectedCountry?.regions!!

            updateRegions(regionsListData)

        }


        return bottomSheet
    }


    override fun onClick(p0: View?) {

        // Only the done button is handled; clicks from other views do nothing.
        when (p0?.id) {

            binding.doneButton.id -> {
                // The chain tests countryAdapter, then regionAdapter, then cityAdapter. Each let
                // block ends in an if without else, which yields Unit, so a fallback runs only
                // when the adapter before it is null, not when nothing is selected.
                countryAdapter?.let {adapter ->

                    var selectedCountry: CountryStateItem? = null
                    // Takes the first marked row of the adapter's filteredCountryStates; with none
                    // marked, the sheet stays open and nothing is sent.
                    if(!adapter.filteredCountryStates.isNullOrEmpty()){
                        for (i in adapter.filteredCountryStates.indices) {
                            if(adapter.filteredCountryStates[i].isSelected){
                                selectedCountry = adapter.filteredCountryStates[i]
                                break
                            }
                        }
                    }

                    if(selectedCountry != null) {
                        callback?.onStateSelected(selectedCountry)
                        bottomSheet.dismiss()
                    }
                }?:let{
                    // The same search over filteredCountries, reported through onRegionSelected.
                    regionAdapter?.let {adapter ->

                        var selectedCountry: RegionsItem? = null
                        if(!adapter.filteredCountries.isNullOrEmpty()){
                            for (i in adapter.filteredCountries.indices) {
                                if(adapter.filteredCountries[i].isSelected){
                                    selectedCountry = adapter.filteredCountries[i]
                                    break
                                }
                            }
                        }
                        if(selectedCountry != null){
                            callback?.onRegionSelected(selectedCountry)
                            bottomSheet.dismiss()
                        }
                    } ?: let{
                        // Reached only when no state or region adapter exists; the first marked
                        // city goes out through onCitySelected.
                        cityAdapter?.let {adapter ->
                            var selectedCountry: CitiesItem ?= null
                            if(!adapter.filteredCities.isNullOrEmpty()){
                                for (i in adapter.filteredCities.indices) {
                                    if(adapter.filteredCities[i].isSelected){
                                        selectedCountry = adapter.filteredCities[i]
                                        break
                                    }
                                }
                            }

                            if(selectedCountry != null) {
                                callback?.onCitySelected(selectedCountry)
                                bottomSheet.dismiss()
                            }
                        }
                    }
                }



            }


        }


    }
}
