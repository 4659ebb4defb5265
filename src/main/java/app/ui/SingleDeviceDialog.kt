/*
 * Shows a bottom sheet whose action button logs out the user's other devices. The button clears
 * both stored access tokens and, a second later, sends accessToken to
 * UserViewModel.logoutOtherDevices. The view model's commonResult is observed by
 * LogoutResponseHandler, which is built with the "AccessToken" value read when the dialog is
 * created; it stores that value back and reports the outcome to actionListener. The caller is
 * expected to set accessToken and actionListener before the button is pressed.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.ObjectCallback
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.viewmodels.user.UserViewModel
import app.databinding.ButtonBarBinding
import app.util2.AppPrefs

class SingleDeviceDialog : HiltFragmentBaseE2(TAG),View.OnClickListener{
    lateinit var layoutBottomSheetBinding: ButtonBarBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var peekHeight: Int = 0
    /**
     * Sent in the logout request; it stays an empty string unless the caller assigns it.
     */
    var accessToken: String ="";
    /**
     * Receives "SUCCESS" or "FAILED" from LogoutResponseHandler; nothing is reported while it is
     * null.
     */
    var actionListener: ObjectCallback? =null;

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Exposes the fragment-scoped view model, which is created on first access.
     */
    fun userViewModel(): UserViewModel = userViewModel

    companion object {
        @JvmField
        val TAG = SingleDeviceDialog::class.java.simpleName
    }

    override fun onClick(view: View?) {
        // Only the action button is handled; clicks from any other view do nothing.
        when (view?.id) {
            layoutBottomSheetBinding.actionButton.id -> {
                AppPrefs.AppPrefsProvider.getInstance(requireContext())
                    ?.putString("AccessToken", "")
                AppPrefs.AppPrefsProvider.getInstance(requireContext())
                    ?.putString("AccessToken_", "")
                // A second later the other devices of the user are logged out, with the token the
                // dialog was given.
                Handler(Looper.getMainLooper()).postDelayed({
                    userViewModel.logoutOtherDevices(Request(Payload(UserRequest(token = accessToken))))
                }, 1000)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.bottom_sheet_single_device_alert,
                null,
                false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        //set height of the notch bar
        val barHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.rootLayout.layoutParams
        layoutParams.height = barHeight
        // Assigning the params back makes the view apply the new height.
        layoutBottomSheetBinding.rootLayout.layoutParams = layoutParams
        peekHeight = Resources.getSystem().displayMetrics.heightPixels

        val screenHeight: Int =
                Resources.getSystem().displayMetrics.heightPixels  * 1 / 3
        // The peek height is two thirds of the display: on a 2400-pixel display, 2400 minus 800
        // gives 1600.
        bottomSheetBehavior.peekHeight = peekHeight - screenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBottomSheetBinding.actionButton.setOnClickListener(this)
        // The token is read here, when the dialog is created and before any click clears it, so
        // the handler can restore it later.
        userViewModel.commonResult.observe(this, Observer(LogoutResponseHandler(this,
                AppPrefs.AppPrefsProvider.getInstance(requireContext())?.getString("AccessToken", ""))))

        return bottomSheet
    }
}
