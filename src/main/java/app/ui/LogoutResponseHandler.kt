/*
 * Receives the result of the other-devices logout for SingleDeviceDialog and, in either case,
 * writes the token it was built with back under "AccessToken". On success it shows the server
 * message, dismisses the sheet and reports "SUCCESS" to the dialog's listener a second later. On
 * failure it reports "FAILED" at once and shows a toast over the sheet, which is still open.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import app.util2.AppHelper
import app.util2.AppPrefs

class LogoutResponseHandler(
    private val fragment: SingleDeviceDialog,
    private val token: String?
) : (CommonResponse<Any>) -> Unit {
    override fun invoke(response: CommonResponse<Any>){
        if(response.success!=null){
            AppPrefs.AppPrefsProvider.getInstance(fragment.requireContext())
                ?.putString("AccessToken", token)
            AppHelper.showToastDefault(fragment.requireActivity(),response.success?.message?:"",parent = fragment.activity?.window?.decorView as ViewGroup,)
            // The sheet is dismissed at once; a second later the login goes on.
            val listener = fragment.actionListener
            Handler(Looper.getMainLooper()).postDelayed({ listener?.onValueReceived("SUCCESS") }, 1000)
            fragment.dismiss()


        }else{
            AppPrefs.AppPrefsProvider.getInstance(fragment.requireContext())
                ?.putString("AccessToken", token)
            fragment.actionListener?.onValueReceived("FAILED")
            // success is null in this branch, so the toast always shows SOMETHING_WENT_WRONG.
            AppHelper.showToastDefault(fragment.requireActivity(),response.success?.message?:fragment.getString(R.string.SOMETHING_WENT_WRONG),parent = fragment.bottomSheet.window?.decorView as ViewGroup)


        }
    }
}
