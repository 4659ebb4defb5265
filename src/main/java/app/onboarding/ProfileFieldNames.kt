/*
 * Adds two read-write extension properties that pass straight through to the item's isSubFieldSend
 * and isSubFieldRequired flags and store nothing.
 */
package app.onboarding

import com.torritra.models.onboarding.UserProfileFieldsItem

/** The sub-field flags under the names this package's handlers set them by. */
var UserProfileFieldsItem.subFieldSend: Boolean
    get() = isSubFieldSend
    set(value) { isSubFieldSend = value }
var UserProfileFieldsItem.subFieldRequired: Boolean
    get() = isSubFieldRequired
    set(value) { isSubFieldRequired = value }
