/*
 * Lets the user edit the profile's social link fields and submit them. When the view is created,
 * the action button is disabled, a DispatchRunnable is posted to run on the main thread 500 ms
 * later, and three handlers are attached to the settings, error and update LiveData of a
 * fragment-scoped ProfileSettingViewModel. When a field loses focus it is trimmed and restyled
 * through AppHelper. A click on the action button reads profileSettings and validates each shown
 * field of type "7". If every field passes, a ProfileUpdateRequest goes through the view model;
 * otherwise an error message is shown.
 */
package app.profile2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ButtonBarBinding2
import app.tasks.DispatchRunnable
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.util.HashMap
import java.util.Locale

class SocialLinksFragment : InjectableSocialLinksFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Created lazily on first access and scoped to this fragment through the viewModels()
     * delegate.
     */
    val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonBarBinding2
    /**
     * While this is null, onClick validates nothing and sends an update whose link values are all
     * null and whose field map is empty.
     */
    var profileSettings: ProfileSettingResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_links, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is disabled before the settings request goes out. The submit path disables
        // it again before sending the update.
        binding.actionButton.applyEnabledState(false)
        binding.actionButton.setOnClickListener(this)

        val mapping = Payload(
            UserProfileFieldsItem()
        )

        // The runnable gets code 13, this fragment and a Request wrapping an empty
        // UserProfileFieldsItem. The observers below are attached synchronously in this method, so
        // they are in place before the 500 ms delay ends.
        Handler(Looper.getMainLooper()).postDelayed(
            DispatchRunnable(13, this, Request(mapping)),
            500
        )

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        viewModel.profileSettingResponse.observe(
            viewLifecycleOwner, ProfileLoadHandler(this)
        )

        viewModel.error.observe(
            viewLifecycleOwner, ProfileErrorHandler(this)
        )

        viewModel.profileUpdateResponse.observe(
            viewLifecycleOwner, UpdateSuccessHandler(this)
        )
    }

    /**
     * Applies style 3 on gaining focus. On losing focus, an EditText is trimmed in place, then
     * gets style 1 if non-blank and 0 if blank; any other view always gets 0. For example, "  abc
     * " becomes "abc" with style 1, while "   " becomes "" with style 0.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            AppHelper.setButtonBackground(
                requireContext(), v, 3
            )
        } else {
            val isEditTextEmpty = when (v) {
                is EditText -> {
                    // setText replaces the whole text, so the cursor moves and any attached text
                    // watchers fire.
                    v.setText(v.text.toString().trim())
                    v.text.isBlank()
                }
                else -> true
            }
            if (!isEditTextEmpty) {
                AppHelper.setButtonBackground(
                    requireContext(), v, 1
                )
            } else {
                AppHelper.setButtonBackground(
                    requireContext(), v, 0
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the action button is handled; clicks on other views or a null view do nothing.
        when (v?.id) {
            binding.actionButton.id -> {
                val profileDynamicFields =
                    HashMap<String?, String?>()
                var hasErrors = false
                // Only non-null fields whose isShow equals YES, ignoring case, and whose
                // fieldTypeId is "7" are considered. The loop does not stop at the first failure,
                // so every failing field shows its error at once.
                profileSettings?.userProfileFields?.forEach { userProfileField ->
                    if (userProfileField != null && userProfileField.isShow.equals(
                            OnBoardingActivity.valueMatch.YES.toString(), true
                        ) && userProfileField.fieldTypeId == "7"
                    ) {
                        // Every considered field goes into the map under its id, even when its
                        // value is null or empty.
                        profileDynamicFields[userProfileField.id] =
                            userProfileField.fieldValue
                        // isRequired is compared to "YES" exactly, unlike the case-insensitive
                        // isShow check.
                        if (userProfileField.isRequired == "YES" && (userProfileField.fieldValue.isNullOrEmpty())) {
                            userProfileField.errorView?.visibility = View.VISIBLE
                            hasErrors = true
                        }
                        // The format check runs only on non-empty values, so an empty field that
                        // is not required passes.
                        if (userProfileField.fieldValue?.isNotEmpty() == true) {
                            // Each branch sets the error text before computing its result, so the
                            // text changes even when the value passes; it becomes visible only if
                            // match is false. Branches match on isDefault "YES" and
                            // defaultFieldId: 12 needs only a web-URL match, while 13 to 16 also
                            // need the substring facebook, linkedin, twitter or instagram. Any
                            // other field, including non-default ones, gets the plain URL check
                            // with INVALID_WEBSITE_URL.
                            val match =
                                when {
                                    userProfileField.isDefault == "YES"
                                            && userProfileField.defaultFieldId.equals("12", false) -> {
                                        userProfileField.errorView?.text =
                                            getString(R.string.MUST_BE_VALID_LINK, userProfileField.fieldName)
                                        Patterns.WEB_URL.matcher(
                                            (userProfileField.fieldValue ?: "")
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        )
                                            .matches()
                                    }

                                    userProfileField.defaultFieldId.equals("13", false) && userProfileField.isDefault == "YES" -> {
                                        userProfileField.errorView?.text =
                                            getString(R.string.MUST_BE_VALID_LINK, userProfileField.fieldName)
                                        userProfileField.fieldValue
                                            ?.contains(
                                                "facebook",
                                                false
                                            ) == true && Patterns.WEB_URL.matcher(
                                            (userProfileField.fieldValue ?: "")
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        )
                                            .matches()
                                    }

                                    userProfileField.defaultFieldId.equals("14", false) && userProfileField.isDefault == "YES" -> {
                                        userProfileField.errorView?.text =
                                            getString(R.string.MUST_BE_VALID_LINK, userProfileField.fieldName)
                                        userProfileField.fieldValue
                                            ?.contains(
                                                "linkedin",
                                                false
                                            ) == true && Patterns.WEB_URL.matcher(
                                            (userProfileField.fieldValue ?: "")
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        )
                                            .matches()
                                    }

                                    userProfileField.defaultFieldId.equals("15", false) && userProfileField.isDefault == "YES" -> {
                                        userProfileField.errorView?.text =
                                            getString(R.string.MUST_BE_VALID_LINK, userProfileField.fieldName)
                                        userProfileField.fieldValue
                                            ?.contains(
                                                "twitter",
                                                false
                                            ) == true && Patterns.WEB_URL.matcher(
                                            (userProfileField.fieldValue ?: "")
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        )
                                            .matches()
                                    }

                                    userProfileField.defaultFieldId.equals("16", false) && userProfileField.isDefault == "YES" -> {
                                        userProfileField.errorView?.text =
                                            getString(R.string.MUST_BE_VALID_LINK, userProfileField.fieldName)
                                        userProfileField.fieldValue
                                            ?.contains(
                                                "instagram",
                                                false
                                            ) == true && Patterns.WEB_URL.matcher(
                                            (userProfileField.fieldValue ?: "")
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        )
                                            .matches()
                                    }

                                    else -> {
                                        userProfileField.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                                        Patterns.WEB_URL.matcher(
                                            (userProfileField.fieldValue ?: "")
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        )
                                            .matches()
                                    }
                                }
                            if (!match) {
                                userProfileField.errorView?.visibility = View.VISIBLE
                                hasErrors = true
                            }
                        }
                    }
                }
                // The link arguments come from profileSettings' top-level properties, not from the
                // edited field values; those travel only in userProfileFields. The arguments are
                // positional, so their order must match the constructor. The cast is unchecked
                // because of generic erasure, so the same map object is passed.
                if (!hasErrors) {
                    val profileUpdateRequest = ProfileUpdateRequest(
                        null,
                        profileSettings?.instagramLink,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        profileSettings?.linkdinUrl,
                        null,
                        null,
                        null,
                        null,
                        null,
                        profileSettings?.twitterUrl,
                        null,
                        profileSettings?.facebookUrl,
                        null,
                        profileSettings?.website,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        userProfileFields = profileDynamicFields as HashMap<String, Any>
                    )
                    // Disabled before the update is sent; nothing in this method enables it again.
                    binding.actionButton.applyEnabledState(false)
                    val payload = Payload(profileUpdateRequest)
                    viewModel.updateProfile(Request(payload))
                } else {
                    // On any error nothing is sent, the collected map is discarded, and the
                    // message is shown over the activity's decor view.
                    AppHelper.showToastDefault(
                        requireActivity(), getString(
                            R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING
                        ),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }

}
