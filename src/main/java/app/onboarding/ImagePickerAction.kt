/*
 * Click action that starts a photo pick from the device. On API 23 and later it hands over to the
 * activity's storage permission check and does nothing more. On older versions it launches a
 * gallery pick under the activity's file picker request code, and a toast explains the missing
 * permission when the check fails.
 */
package app.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.torritra.geckocon24.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.util2.AppHelper

class ImagePickerAction(
    private val activity: OnBoardingActivity,
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        // The activity's submit flag is cleared on every click, before either branch runs.
        activity.isSubmitting = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.checkStoragePermission(false)
        } else {
            try {
                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    } else {
                        true
                    }
                ) {
                    val i: Intent
                    // Android 13 and later use the system photo picker, which needs no MIME type;
                    // older versions use a generic pick limited to image types.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        i = Intent(MediaStore.ACTION_PICK_IMAGES)
                    } else {
                        i = Intent(Intent.ACTION_PICK)
                        i.type = "image/*"
                    }
                    // The chosen image comes back through the activity's onActivityResult with
                    // FILE_PICKER_REQUEST_CODE.
                    activity.startActivityForResult(i, activity.FILE_PICKER_REQUEST_CODE)
                } else
                    AppHelper.showToastDefault(
                        activity,
                        activity.resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        activity.window?.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP,
                    )
            } catch (e: Exception) {
            }
        }
    }
}
