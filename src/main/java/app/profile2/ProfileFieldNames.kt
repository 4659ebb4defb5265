/*
 * Extension properties expose the item's sub-field send and required flags, and the settings
 * binding's name text view, under other names, each reading and writing straight through to the
 * existing member.
 */
package app.profile2

import com.torritra.models.onboarding.UserProfileFieldsItem

/** The sub-field flags under the names this package's handlers set them by. */
var UserProfileFieldsItem.subFieldSend: Boolean
    get() = isSubFieldSend
    set(value) { isSubFieldSend = value }
var UserProfileFieldsItem.subFieldRequired: Boolean
    get() = isSubFieldRequired
    set(value) { isSubFieldRequired = value }

/** statusText, the name the profile home reads its designation line by. */
val app.databinding.ProfileSettingsBinding2.statusText get() = nameText
