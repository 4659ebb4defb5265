/*
 * Lets the user pick what they are looking for and what they are offering from two option sheets,
 * then checks and saves both lists to the profile. onViewCreated requests the option list and
 * attaches three LiveData observers, and the two pickers and the save header all go through
 * onClick. profileResponse is the shared state: each sheet callback edits its lookingfor or
 * offering list in place, and the save branch reads those same lists to build a
 * ProfileUpdateRequest. settings.isLknMul chooses multi-selection, which toggles entries and shows
 * a count, or single selection, which replaces the list and shows the value. The
 * IS_LOOKING_REQUIRED preference decides whether an empty side blocks the save.
 */
package app.profile2

import adapters.MultiSelectAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.ObjectCallback
import app.databinding.ProfileSettingsBindingBase
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import app.ui.OptionSelectionSheet
import app.listeners2.getEventId

/**
 * Clicks on headerLayout, lookingForInput and offeringInput all arrive at this fragment's onClick,
 * which tells them apart by view id.
 */
class LookingForFragment : HiltFragmentI(), View.OnClickListener {

    /**
     * Set in onCreateView and read in onViewCreated and every click, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: ProfileSettingsBindingBase
    /**
     * Options listed by the looking-for sheet; only each entry's name is read, and new Gender rows
     * with their own selected flags are built from it every time the sheet opens.
     */
    var lookingForGenders = arrayListOf<Gender>()
    var offeringGenders = arrayListOf<Gender>()
    /**
     * Told about single-item inserts and removals when a multi-selection toggle changes
     * lookingfor, and its itemCount drives the count text; while it is null no notification is
     * sent and the field falls back to the hint.
     */
    var lookingForAdapter: MultiSelectAdapter? = null
    var offeringAdapter: MultiSelectAdapter? = null
    /**
     * Holds the selections being edited: sheet callbacks add to and remove from its lookingfor and
     * offering lists in place, and Save sends them. While it is null every ?. chain on it does
     * nothing, so picks are not recorded and Save sends empty lists.
     */
    var profileResponse: ProfileSettingResponse? = null
    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlives a view recreation but not
     * the fragment.
     */
    private val viewModel: ProfileSettingViewModel by viewModels()


    /**
     * Reads IS_LOOKING_REQUIRED with "YES" as the default and compares it ignoring case, so "yes"
     * also counts. If getInstance returns null the chain yields null, and Kotlin's nullable
     * String.equals then returns false, so both fields are treated as optional.
     */
    private fun isLookingRequired(): Boolean {
        val isRequired =
            AppPrefs.getInstance(requireContext())?.getString("IS_LOOKING_REQUIRED", "YES")
        return isRequired.equals("YES", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_looking_for, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three views share this fragment as their listener, and onClick matches on their ids.
        binding.headerLayout.setOnClickListener(this)
        binding.lookingForInput.setOnClickListener(this)
        binding.offeringInput.setOnClickListener(this)


        // A trailing * marks both fields as required; the same preference decides in onClick
        // whether an empty side blocks the save.
        if (isLookingRequired()) {
            binding.lookingForInput.hint = getString(R.string.I_AM_LOOKING_FOR) + "*"
            binding.offeringInput.hint = getString(R.string.I_AM_OFFERING) + "*"
        } else {
            binding.lookingForInput.hint = getString(R.string.I_AM_LOOKING_FOR)
            binding.offeringInput.hint = getString(R.string.I_AM_OFFERING)
        }


        // requestIndustry carries an empty UserProfileFieldsItem and is handed to
        // IndustryLoadCallback, while request, with an empty Any payload, is what
        // fetchIndustryList sends along with the event id.
        val payloadIndustry =
            Payload(UserProfileFieldsItem())
        val requestIndustry = Request(payloadIndustry)
        val request = Request(Payload<Any>())
        viewModel.fetchIndustryList(EventConfig.getEventId().toString(), "LOOKING_FOR_LIST", request)
        // The option list fills both pickers, then the profile is read to show what is picked.
        viewModel.industryListSecondary.observe(viewLifecycleOwner, Observer(IndustryLoadCallback(this, requestIndustry)))
        // The observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and the next onViewCreated adds fresh ones without them piling up.
        viewModel.profileSettingResponse.observe(viewLifecycleOwner, Observer(ProfileSettingsHandler(this)))
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner, Observer(UpdateResultHandler(this)))
    }

    /** Reads the profile (users/profile/ver/1_2) once the options are known. */
    fun setUpProfileFields(request: Request<UserProfileFieldsItem>) {
        viewModel.submitProfileFields(request)
    }

    companion object {
        /**
         * Serves both as the zero count and as the lowest list index, so DEFAULT_INDEX - 1, which
         * is -1, below is the not-found bound for indexOf and for the ?: -1 fallbacks.
         */
        const val DEFAULT_INDEX = 0
    }


    /**
     * A null view gives a null id and matches no branch. The two inputs open an option sheet whose
     * callback edits profileResponse, and the header checks both sides and sends the update.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.lookingForInput.id -> {
                // In single mode the field's text is the current selection, and rows are marked by
                // matching option names against it.
                val lookingFor = binding.lookingForInput.text.toString()
                // Rebuilt on every click from the option names, so selection flags from an earlier
                // opening are not carried over.
                val lookingForList = arrayListOf<Gender>()
                // Multi-selection marks rows from profileResponse.lookingfor, not from the text,
                // which only shows a count.
                if (profileResponse?.settings?.isLknMul == true) {
                    var selectedCount = 0
                    lookingForGenders.forEach { gender ->
                        if (profileResponse?.lookingfor?.singleOrNull { it == gender.name } != null) {
                            selectedCount += 1
                            lookingForList.add(Gender(gender.name, true))
                        } else {
                            lookingForList.add(Gender(gender.name, false))
                        }
                    }
                    val optionSelectionSheet = OptionSelectionSheet.newInstance(
                        getString(R.string.LOOKING_FOR),
                        lookingForList,
                        lookingFor, profileResponse?.settings?.isLknMul, selectedCount
                    )
                    // A null activity makes the cast throw, so the fragment must be attached.
                    // show() only commits a fragment transaction, so the listener and flags set
                    // below are in place before the sheet is created.
                    optionSelectionSheet.show(
                        (activity as FragmentActivity).supportFragmentManager,
                        OptionSelectionSheet.TAG
                    )

                    optionSelectionSheet.selectionListener = (object : ObjectCallback {
                        override fun onValueReceived(value: Any?) {
                            // The path is chosen by isLknMul when the value arrives, not when the
                            // sheet opened. A non-String value always takes the replace path
                            // below, where toString() stores it, and a null value becomes "null".
                            if (value is String && profileResponse?.settings?.isLknMul == true) {
                                // A value stored exactly once counts as present and is toggled
                                // off; an absent value is appended. A value stored twice counts as
                                // absent and is appended again.
                                val isExist =
                                    profileResponse?.lookingfor?.singleOrNull { it == value }
                                        ?.isNotEmpty() == true

                                if (isExist) {

                                    // The index is taken before remove() so the adapter can be
                                    // told which position went away; remove() drops only the first
                                    // match. Example: [A, B, C] minus B gives index 1 and
                                    // notifyItemRemoved(1).
                                    val itemIndex =
                                        profileResponse?.lookingfor?.indexOf(value.toString())
                                            ?: -1
                                    profileResponse?.lookingfor?.remove(value.toString())

                                    // The bound is -1, so the notification is skipped only when
                                    // indexOf found nothing or lookingfor is null.
                                    if (itemIndex > DEFAULT_INDEX - 1) {
                                        lookingForAdapter?.notifyItemRemoved(itemIndex)
                                    }
                                } else {

                                    profileResponse?.lookingfor?.add(value.toString())
                                    // After add the new entry sits at size - 1. Example: [A, B]
                                    // plus C gives size 3 and notifyItemInserted(2). With a null
                                    // list nothing is added, and the fallback gives -1 - 1 = -2,
                                    // so nothing is notified.
                                    if ((profileResponse?.lookingfor?.size
                                            ?: -1) - 1 > DEFAULT_INDEX - 1
                                    ) {
                                        lookingForAdapter?.notifyItemInserted(
                                            (profileResponse?.lookingfor?.size
                                                ?: -1) - 1
                                        )
                                    }
                                }



                                // A null adapter counts as 0 items. With 2 items the text reads "2
                                // " followed by the SELECTED string; at zero only the hint is set.
                                if ((lookingForAdapter?.itemCount ?: DEFAULT_INDEX) > DEFAULT_INDEX) {
                                    binding.lookingForInput.setText("${lookingForAdapter?.itemCount} ${requireActivity().getString(R.string.SELECTED)}")
                                } else {
                                    binding.lookingForInput.hint =
                                        getString(R.string.SELECT_LOOKING_FOR)
                                }
                            } else {
                                // Single-value path: the list is replaced so it holds just this
                                // value, and the field shows it.
                                profileResponse?.lookingfor?.clear()
                                profileResponse?.lookingfor?.add(value.toString())
                                binding.lookingForInput.setText(value.toString())
                            }

                            // A non-empty list clears the error a failed save left on
                            // lookingForLayout; an empty or null list leaves it.
                            profileResponse?.lookingfor?.size?.let { safeSize ->
                                if (safeSize > DEFAULT_INDEX) {
                                    binding.lookingForLayout.error = ""
                                }
                            }


                        }

                    })
                    optionSelectionSheet.genderSelectionListener = null
                    optionSelectionSheet.isSelectionEnabled = false
                } else {
                    // Single mode marks a row selected only when its name equals the field's text
                    // exactly.
                    lookingForGenders.forEach { gender ->
                        lookingForList.add(
                            Gender(
                                gender.name,
                                lookingFor == gender.name
                            )
                        )
                    }
                    val optionSelectionSheet = OptionSelectionSheet.newInstance(
                        getString(R.string.LOOKING_FOR),
                        lookingForList,
                        lookingFor, profileResponse?.settings?.isLknMul, 0
                    )
                    optionSelectionSheet.show(
                        (activity as FragmentActivity).supportFragmentManager,
                        OptionSelectionSheet.TAG
                    )

                    // Same callback as in the multi-selection branch above; a change to the toggle
                    // or replace rules has to be made in this copy, that one and the two offering
                    // copies.
                    optionSelectionSheet.selectionListener = (object : ObjectCallback {
                        override fun onValueReceived(value: Any?) {
                            if (value is String && profileResponse?.settings?.isLknMul == true) {
                                val isExist =
                                    profileResponse?.lookingfor?.singleOrNull { it == value }
                                        ?.isNotEmpty() == true

                                if (isExist) {

                                    val itemIndex =
                                        profileResponse?.lookingfor?.indexOf(value.toString())
                                            ?: -1
                                    profileResponse?.lookingfor?.remove(value.toString())

                                    if (itemIndex > DEFAULT_INDEX - 1) {
                                        lookingForAdapter?.notifyItemRemoved(itemIndex)
                                    }
                                } else {

                                    profileResponse?.lookingfor?.add(value.toString())
                                    if ((profileResponse?.lookingfor?.size
                                            ?: -1) - 1 > DEFAULT_INDEX - 1
                                    ) {
                                        lookingForAdapter?.notifyItemInserted(
                                            (profileResponse?.lookingfor?.size
                                                ?: -1) - 1
                                        )
                                    }
                                }



                                if ((lookingForAdapter?.itemCount ?: DEFAULT_INDEX) > DEFAULT_INDEX) {
                                    binding.lookingForInput.setText("${lookingForAdapter?.itemCount} ${requireActivity().getString(R.string.SELECTED)}")
                                } else {
                                    binding.lookingForInput.hint =
                                        getString(R.string.SELECT_LOOKING_FOR)
                                }
                            } else {
                                profileResponse?.lookingfor?.clear()
                                profileResponse?.lookingfor?.add(value.toString())
                                binding.lookingForInput.setText(value.toString())
                            }
                            profileResponse?.lookingfor?.size?.let { safeSize ->
                                if (safeSize > DEFAULT_INDEX) {
                                    binding.lookingForLayout.error = ""
                                }
                            }

                        }

                    })
                    optionSelectionSheet.genderSelectionListener = null
                    optionSelectionSheet.isSelectionEnabled = false
                }

            }

            // Mirrors the looking-for branch, but reads and edits profileResponse.offering,
            // offeringAdapter and offeringLayout, and titles the sheet with OFFERING.
            binding.offeringInput.id -> {
                val offering = binding.offeringInput.text.toString()
                val offeringList = arrayListOf<Gender>()
                if (profileResponse?.settings?.isLknMul == true) {
                    var selectedCount = 0
                    offeringGenders.forEach { gender ->
                        if (profileResponse?.offering?.singleOrNull { it == gender.name } != null) {
                            selectedCount += 1
                            offeringList.add(Gender(gender.name, true))
                        } else {
                            offeringList.add(Gender(gender.name, false))
                        }
                    }
                    val optionSelectionSheet = OptionSelectionSheet.newInstance(
                        getString(R.string.OFFERING),
                        offeringList,
                        offering,
                        profileResponse?.settings?.isLknMul,
                        selectedCount
                    )
                    optionSelectionSheet.show(
                        (activity as FragmentActivity).supportFragmentManager,
                        OptionSelectionSheet.TAG
                    )

                    // Applies the looking-for toggle and replace rules to offering: a value stored
                    // once is removed, any other value is appended, and single mode replaces the
                    // list.
                    optionSelectionSheet.selectionListener = (object : ObjectCallback {
                        override fun onValueReceived(value: Any?) {
                            if (value is String && profileResponse?.settings?.isLknMul == true) {
                                val isExist =
                                    profileResponse?.offering?.singleOrNull { it == value }
                                        ?.isNotEmpty() == true

                                if (isExist) {

                                    // Example: offering [X, Y] minus X gives index 0, which is
                                    // above -1, so notifyItemRemoved(0) runs.
                                    val itemIndex =
                                        profileResponse?.offering?.indexOf(value.toString())
                                            ?: -1
                                    profileResponse?.offering?.remove(value.toString())

                                    if (itemIndex > DEFAULT_INDEX - 1) {
                                        offeringAdapter?.notifyItemRemoved(itemIndex)
                                    }
                                } else {

                                    profileResponse?.offering?.add(value.toString())
                                    if ((profileResponse?.offering?.size
                                            ?: -1) - 1 > DEFAULT_INDEX - 1
                                    ) {
                                        offeringAdapter?.notifyItemInserted(
                                            (profileResponse?.offering?.size
                                                ?: -1) - 1
                                        )
                                    }
                                }



                                // With 3 items in offeringAdapter the text reads "3 " followed by
                                // SELECTED; a null adapter counts as 0 and only the hint is set.
                                if ((offeringAdapter?.itemCount ?: DEFAULT_INDEX) > DEFAULT_INDEX) {
                                    binding.offeringInput.setText("${offeringAdapter?.itemCount} ${requireActivity().getString(R.string.SELECTED)}")
                                } else {
                                    binding.offeringInput.hint = getString(R.string.SELECT_OFFERING)
                                }
                            } else {
                                profileResponse?.offering?.clear()
                                profileResponse?.offering?.add(value.toString())
                                binding.offeringInput.setText(value.toString())
                            }
                            // A non-empty offering list clears the error a failed save left on
                            // offeringLayout.
                            profileResponse?.offering?.size?.let { safeSize ->
                                if (safeSize > DEFAULT_INDEX) {
                                    binding.offeringLayout.error = ""
                                }
                            }
                        }

                    })
                    optionSelectionSheet.genderSelectionListener = null
                    optionSelectionSheet.isSelectionEnabled = false
                } else {
                    // Single mode marks an offering row selected only when its name equals the
                    // offering field's text.
                    offeringGenders.forEach { gender ->
                        offeringList.add(
                            Gender(
                                gender.name,
                                offering == gender.name
                            )
                        )
                    }
                    val optionSelectionSheet = OptionSelectionSheet.newInstance(
                        getString(R.string.OFFERING),
                        offeringList,
                        offering,
                        profileResponse?.settings?.isLknMul,
                        0
                    )
                    optionSelectionSheet.show(
                        (activity as FragmentActivity).supportFragmentManager,
                        OptionSelectionSheet.TAG
                    )

                    // Same callback as the multi-selection offering sheet; both copies must be
                    // kept alike.
                    optionSelectionSheet.selectionListener = (object : ObjectCallback {
                        override fun onValueReceived(value: Any?) {
                            if (value is String && profileResponse?.settings?.isLknMul == true) {
                                val isExist =
                                    profileResponse?.offering?.singleOrNull { it == value }
                                        ?.isNotEmpty() == true

                                if (isExist) {

                                    val itemIndex =
                                        profileResponse?.offering?.indexOf(value.toString())
                                            ?: -1
                                    profileResponse?.offering?.remove(value.toString())

                                    if (itemIndex > DEFAULT_INDEX - 1) {
                                        offeringAdapter?.notifyItemRemoved(itemIndex)
                                    }
                                } else {

                                    profileResponse?.offering?.add(value.toString())
                                    if ((profileResponse?.offering?.size
                                            ?: -1) - 1 > DEFAULT_INDEX - 1
                                    ) {
                                        offeringAdapter?.notifyItemInserted(
                                            (profileResponse?.offering?.size
                                                ?: -1) - 1
                                        )
                                    }
                                }



                                if ((offeringAdapter?.itemCount ?: DEFAULT_INDEX) > DEFAULT_INDEX) {
                                    binding.offeringInput.setText("${offeringAdapter?.itemCount} ${requireActivity().getString(R.string.SELECTED)}")
                                } else {
                                    binding.offeringInput.hint = getString(R.string.SELECT_OFFERING)
                                }
                            } else {
                                profileResponse?.offering?.clear()
                                profileResponse?.offering?.add(value.toString())
                                binding.offeringInput.setText(value.toString())
                            }
                            profileResponse?.offering?.size?.let { safeSize ->
                                if (safeSize > DEFAULT_INDEX) {
                                    binding.offeringLayout.error = ""
                                }
                            }
                        }

                    })
                    optionSelectionSheet.genderSelectionListener = null
                    optionSelectionSheet.isSelectionEnabled = false
                }


            }

            // Save: both sides are checked first, errors are shown on the layout of each failing
            // side, and the update is sent only if no check failed.
            binding.headerLayout.id -> {
                // Despite its name this flag means the form is valid; any failed check sets it to
                // false.
                var isErrorEnabled = true
                // Multi mode checks the stored list, where null counts as empty; single mode
                // checks the field text after trim.
                if (profileResponse?.settings?.isLknMul == true) {
                    if (isLookingRequired()) {
                        // Example: required with lookingfor = [] gives size 0, an error on
                        // lookingForLayout and no request.
                        if ((profileResponse?.lookingfor?.size ?: DEFAULT_INDEX) == DEFAULT_INDEX) {
                            isErrorEnabled = false
                            binding.lookingForLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                        } else {
                            binding.offeringLayout.error = ""
                        }
                    } else {
                        binding.offeringLayout.error = ""
                    }
                } else {
                    // When the fields are not required nothing here blocks the save, so empty
                    // lists can be sent.
                    if (isLookingRequired()) {
                        if (binding.lookingForInput.text.toString()
                                .trim().isEmpty()
                        ) {
                            isErrorEnabled = false
                            binding.lookingForLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                        }
                    }
                }

                // The offering side gets the same check: the list size in multi mode, the trimmed
                // text in single mode, and only when the fields are required.
                if (profileResponse?.settings?.isLknMul == true) {
                    if (isLookingRequired()) {
                        if ((profileResponse?.offering?.size ?: DEFAULT_INDEX) == DEFAULT_INDEX) {
                            isErrorEnabled = false
                            binding.offeringLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                        } else {
                            binding.offeringLayout.error = ""
                        }
                    } else {
                        binding.offeringLayout.error = ""
                    }
                } else {
                    if (isLookingRequired()) {
                        if (binding.offeringInput.text.toString()
                                .trim().isEmpty()
                        ) {
                            isErrorEnabled = false
                            binding.offeringLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                        }
                    }
                }


                // Reached only when no check failed; offeringLayout's error is cleared before the
                // request is built.
                if (isErrorEnabled) {
                    binding.offeringLayout.error = ""

                    // In single-selection mode a list with several entries is sent without its first entry
                    val lookingfor =
                        if (profileResponse?.settings?.isLknMul == false && (profileResponse?.lookingfor?.size
                                ?: DEFAULT_INDEX) > 1
                        ) {
                            // drop(1) returns a new list, so profileResponse.lookingfor keeps all
                            // its entries. Example: [A, B] is sent as [B]. A null isLknMul is not
                            // false, so the list is then sent whole.
                            profileResponse?.lookingfor?.drop(1)
                        } else {
                            profileResponse?.lookingfor
                        }

                    // Same rule for offering: in single mode [X, Y, Z] is sent as [Y, Z], and a
                    // single entry is sent unchanged.
                    val offering =
                        if (profileResponse?.settings?.isLknMul == false && (profileResponse?.offering?.size
                                ?: DEFAULT_INDEX) > 1
                        ) {
                            profileResponse?.offering?.drop(1)
                        } else {
                            profileResponse?.offering
                        }

                    // A null profileResponse or list, for example if Save is tapped before the
                    // profile response arrived, is sent as an empty list; both lists are copied
                    // into new ArrayLists for the request.
                    val updatedData = ProfileUpdateRequest(
                        lookingfor = ArrayList(lookingfor.orEmpty().filterNotNull()),
                        offering = ArrayList(offering.orEmpty().filterNotNull())
                    )


                    // The request is wrapped in Payload and Request, the same envelope that
                    // fetchIndustryList is given in onViewCreated.
                    updatedData.let {
                        viewModel.updateProfile(Request(Payload(it)))
                    }
                }
            }
        }
    }
}
