/*
 * Hands a listener a nullable Gender together with a nullable id string.
 */
package app.callback

import com.torritra.models.onboarding.Gender

interface GenderCallback {
    fun onGenderSelected(gender: Gender?, id: String?)
}
