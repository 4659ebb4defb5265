/*
 * Extension aliases expose binding views, a fragment's view model and an activity upload under the
 * names the task code reads. They also map a profile screen's loading state onto its avatar edit
 * button.
 */
package app.tasks

import app.callback.NumberCallback
import app.callback.UrlListCallback
import app.databinding.MainActivityBinding
import app.databinding.NavigationBarBinding2
import app.databinding.ProfileEditBinding2
import app.listeners2.BaseBindingActivity
import app.profile2.SocialLinksFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.io.File

// The members DispatchRunnable reads under other names.
val MainActivityBinding.staticBottomNavigationView get() = toolbarInclude
val NavigationBarBinding2.bottomNav get() = bottomNavigation
val ProfileEditBinding2.imgProfile get() = avatarImage
val SocialLinksFragment.profileViewModel get() = viewModel

/** The profile screen's upload state: the photo's edit button is off while one uploads. */
val ProfileEditBinding2.progressOverlay get() = this
/**
 * Loading is derived, not stored: it is true exactly while the edit icon is disabled, so setting
 * it to true disables the icon and reading it back gives true.
 */
var ProfileEditBinding2.isLoading: Boolean
    get() = !editAvatarIcon.isEnabled
    set(value) { editAvatarIcon.isEnabled = !value }

/**
 * Forwards every argument unchanged to uploadFile; the name only gives callers another spelling.
 */
fun BaseBindingActivity<*>.uploadMedia(
    file: File, contentType: String, uploadType: String, listener: UrlListCallback?, progress: NumberCallback?, isUploadBtn: Boolean
) = uploadFile(file, contentType, uploadType, listener, progress, isUploadBtn)

/** The profile fields the screens built as a raw request (users/profile/ver/1_2). */
@Suppress("UNCHECKED_CAST")
@JvmName("submitProfileFieldsRequest")
fun ProfileSettingViewModel.submitProfileFields(request: Request<Payload<*>>) =
    submitProfileFields(request as Request<UserProfileFieldsItem>)
