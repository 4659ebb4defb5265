/*
 * Routes an attachment choice that arrives as a plain string to the fragment; any value other than
 * "Camera", "Gallery" or "Document" is ignored. "Camera" asks for camera permission or opens the
 * camera. "Gallery" and "Document" go through the fragment's storage permission request, with a
 * flag that tells the two apart. Below API 23 (VERSION_CODES.M) no runtime permission is
 * requested, and the camera or the matching picker opens directly.
 */
package app.chat.conversation

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callback.ObjectCallback

internal class AttachmentSourceListener(private val fragment: ChatConversationFragment) : ObjectCallback {
    override fun onValueReceived(`object`: Any?) {
        if (`object` == "Camera") {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Only an explicit denial triggers the request; its result reaches the activity
                // tagged with the fragment's REQUEST_CAMERA_PERMISSION code.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.CAMERA), fragment.REQUEST_CAMERA_PERMISSION)
                } else {
                    fragment.openCamera()
                }
            } else {
                fragment.openCamera()
            }
        } else if (`object` == "Gallery") {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                fragment.requestStoragePermission(true)
            } else {
                fragment.launchMediaPicker()
            }
        } else if (`object` == "Document") {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                fragment.requestStoragePermission(false)
            } else {
                fragment.openMediaPicker()
            }
        }
    }
}
