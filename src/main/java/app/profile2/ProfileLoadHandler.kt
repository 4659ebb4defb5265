/*
 * Turns the profile settings response for SocialLinksFragment into link inputs. It reveals the
 * footer and stores the settings on the fragment. For each shown, parentless field with type id
 * "7", it builds an icon layout holding a suffix text field and a hidden red error caption, then
 * appends both to the list layout. Icons come from the default field id and labels from the app
 * language. Default fields take their value from the matching URL in the settings. Each input is
 * tied to its field item through watchers, the stored error view and an optional length focus
 * listener. An error response is shown instead.
 */
package app.profile2

import android.view.View
import app.util2.AppHelper
import androidx.core.content.ContextCompat
import autosize.getCaptionView
import autosize.onHintLeftIconField
import autosize.onHintSuffixField
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import java.util.Locale

/**
 * Handles the loaded profile settings: adds an input for every visible social link field
 */

class ProfileLoadHandler(private val fragment: SocialLinksFragment) : (Any) -> Unit {

    /**
     * A value that is not a CommonResponse throws ClassCastException.
     */
    override fun invoke(o: Any) {
        val commonResponse = o as CommonResponse<*>
        // The footer is revealed whether or not the response carries an error.
        fragment.binding.footerLayout.visibility = View.VISIBLE
        if (commonResponse.error == null) {
            // Null data gives a null response and null fields, so the settings are cleared and no
            // input is added.
            val response = commonResponse.success?.data as ProfileSettingResponse?
            fragment.profileSettings = response
            val fields = response?.userProfileFields
            if (fields != null && fields.isNotEmpty()) {
                // The stored flags are compared with the string form of YES, ignoring case, so
                // "yes" also counts.
                val valueMatch = OnBoardingActivity.valueMatch.YES.toString()
                for (profileField in fields.indices) {
                    // A null entry gives a null isShow, which never equals the value, so that
                    // entry is skipped.
                    if (fields[profileField]?.isShow.equals(valueMatch, ignoreCase = true)) {

                        if (fields[profileField]?.isShow
                                .equals(valueMatch, ignoreCase = true)
                        ) {
                            // Only top-level fields, those with no parent, become inputs here.
                            if (fields[profileField]?.parent.isNullOrEmpty()) {
                                //Check whether field not parent field
                                if (fields[profileField]?.fieldTypeId.equals(
                                        "7",
                                        ignoreCase = false
                                    )
                                ) {
                                    // The web icon is used unless the default field id is "13" to
                                    // "17". For example, "14" gives the LinkedIn icon.
                                    var drawable: Int = R.drawable.ic_web_icon
                                    when {
                                        fields[profileField]?.defaultFieldId == "13" -> {
                                            drawable = R.drawable.ic_vb_facebook
                                        }

                                        fields[profileField]?.defaultFieldId == "14" -> {
                                            drawable = R.drawable.ic_vb_linkdin
                                        }

                                        fields[profileField]?.defaultFieldId == "15" -> {
                                            drawable = R.drawable.ic_vb_twitter
                                        }

                                        fields[profileField]?.defaultFieldId == "16" -> {
                                            drawable = R.drawable.ic_vb_instagram
                                        }

                                        fields[profileField]?.defaultFieldId == "17" -> {
                                            drawable = R.drawable.ic_social_youtube
                                        }
                                    }

                                    var fieldNameLang = ""
                                    val appLanguageId =
                                        AppHelper.getAppLanguageIdOrDefault(
                                            fragment.requireContext())
                                    // The label is the translation for the app language, then the
                                    // raw fieldName, then empty. For example, language "2" with no
                                    // translation falls back to fieldName.
                                    appLanguageId.let {
                                        if (it.isNotEmpty()) {
                                            fieldNameLang =
                                                fields[profileField]?.fieldNameLang?.get(it)
                                                    ?: fields[profileField]?.fieldName ?: ""
                                        } else {
                                            fieldNameLang = fields[profileField]?.fieldName ?: ""
                                        }
                                    }

                                    val edittext = fragment.requireActivity().onHintSuffixField(text = fields[profileField]?.fieldValue.toString(), hint = fieldNameLang, focusableInTouchMode = true)
                                    val otherLayout =
                                        fragment.requireActivity().onHintLeftIconField(
                                            fieldNameLang,
                                            0,
                                            drawable
                                        )
                                    // The text field sits inside the icon layout, so only that
                                    // layout is added to the list.
                                    otherLayout.addView(edittext)

                                    // The error message uses the raw fieldName, not the translated
                                    // label.
                                    val errorTv = fragment.requireContext().getCaptionView(null, fragment
                                                    .getString(
                                                        R.string.EDIT_PROFILE_ERROR_PREFIX,
                                                        fields[profileField]?.fieldName
                                                    ).toString()
                                            )
                                    errorTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_ef574c))

                                    var socialLink: String? = null
                                    // Unlike isShow, isDefault must equal "YES" exactly, so the
                                    // case matters.
                                    if (fields[profileField]?.isDefault == "YES") {
                                        val socilalLinksRs =
                                            fragment.profileSettings
                                        // The entry is non-null here, since its isDefault just
                                        // equalled "YES".
                                        val staticValue = fields[profileField]!!
                                        socialLink =
                                            when {
                                                // The lowercased field name, made with Locale.ROOT,
                                                // is matched by its prefix. For example, "LinkedIn
                                                // Profile" matches "linkedin". Each branch also
                                                // writes that URL, even when it is null, back into
                                                // the field item's value. It returns the URL, or ""
                                                // when the URL is missing.
                                                staticValue.fieldName?.lowercase(Locale.ROOT)
                                                    ?.startsWith(
                                                        "facebook"
                                                    ) == true -> {
                                                    staticValue.fieldValue =
                                                        socilalLinksRs?.facebookUrl
                                                    socilalLinksRs?.facebookUrl
                                                        ?: ""
                                                }

                                                staticValue.fieldName?.lowercase(Locale.ROOT)
                                                    ?.startsWith(
                                                        "linkedin"
                                                    ) == true -> {
                                                    staticValue.fieldValue =
                                                        socilalLinksRs?.linkdinUrl
                                                    socilalLinksRs?.linkdinUrl
                                                        ?: ""
                                                }

                                                staticValue.fieldName?.lowercase(Locale.ROOT)
                                                    ?.startsWith(
                                                        "twitter"
                                                    ) == true -> {
                                                    staticValue.fieldValue =
                                                        socilalLinksRs?.twitterUrl
                                                    socilalLinksRs?.twitterUrl
                                                        ?: ""
                                                }

                                                staticValue.fieldName?.lowercase(Locale.ROOT)
                                                    ?.startsWith(
                                                        "instagram"
                                                    ) == true -> {
                                                    staticValue.fieldValue =
                                                        socilalLinksRs?.instagramLink
                                                    socilalLinksRs?.instagramLink
                                                        ?: ""
                                                }

                                                staticValue.fieldName?.lowercase(Locale.ROOT)
                                                    ?.startsWith(
                                                        "website"
                                                    ) == true -> {
                                                    staticValue.fieldValue =
                                                        socilalLinksRs?.website
                                                    socilalLinksRs?.website
                                                        ?: ""
                                                }

                                                else -> {
                                                    // Default fields with any other name keep socialLink
                                                    // null, so their own fieldValue is used below.
                                                    null
                                                }
                                            }
                                    }
                                    // The order is the social link, then fieldValue, then empty. A
                                    // matched default field with no URL gets "" even if it had a
                                    // value, because the social link is empty rather than null.
                                    edittext.setText(socialLink ?: fields[profileField]?.fieldValue ?: "")


                                    // The error caption is added right after its layout, so it
                                    // appears below the input.
                                    fragment.binding.listLayout.addView(otherLayout)
                                    fragment.binding.listLayout.addView(errorTv)

                                    // The caption starts hidden. It is stored on the field item so
                                    // that code holding the item can reach it.
                                    errorTv.visibility = View.GONE
                                    fields[profileField]?.errorView = errorTv

                                    // Both watchers get the same field item that this input was
                                    // built from.
                                    edittext.addTextChangedListener(FieldValueWatcher(fields[profileField]))
                                    edittext.addTextChangedListener(ErrorHideWatcher(fields[profileField]))
                                    // The length focus listener is attached only when the field's
                                    // properties set a length.
                                    if (fields[profileField]?.properties?.length != null) {
                                        edittext.onFocusChangeListener =
                                            CharLengthFocusListener(
                                                fields[profileField]!!,
                                                edittext,
                                                errorTv,
                                                fragment
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On an error, no inputs are built and the fragment's settings keep their earlier
            // value.
            AppHelper.showError(fragment.requireActivity(), commonResponse.error, "")
        }
    }
}
