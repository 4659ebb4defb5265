/*
 * Thin static wrappers over the AndroidX compat calls. @JvmStatic lets Java screens call them
 * without INSTANCE.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions as the screens ask for them: the system request, and the state of one
 * permission (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 */
object PermissionHelper {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
