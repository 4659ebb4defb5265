/*
 * Runs a camera scanner that decodes codes continuously and hands each non-empty one to the view
 * model as an attendee update. The activity lifecycle drives the camera: it resumes only while
 * camera permission is granted, and it pauses whenever the activity pauses. A scanned code also
 * pauses the camera until a delayed restart runs or the attendee sheet is dismissed. The view
 * model's result and error live data are observed by handler objects built with this activity. The
 * companion functions take the activity as an argument so code outside it can restart the camera
 * or open the sheet.
 */
package com.torritra.ui.activity.scan_lead

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.BarcodeScannerBinding
import app.talsaria.DialogDismissListener
import app.talsaria.TalsaRiaErrorHandler
import app.talsaria.TalsaRiaResponseHandler
import app.ui.TalsaRiaDelegateProfileBottomSheet
import app.util2.AppHelper
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.BaseActivity
import com.torritra.viewmodels.speaker.SpeakerViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import network.NetworkUtils

/**
 * The booth admin's lead scanner: the camera reads an attendee's badge code, the code goes to
 * exhibitors/attendee-lead-status-update as qrCodeHash, and the attendee it names opens in the lead
 * sheet. Scanning pauses while a code is sent and resumes when the sheet closes or the send fails.
 */
class TalsaRiaActivity : BaseActivity<BarcodeScannerBinding>("TalsaRiaActivity"),
    GeneratedComponentManager<Any> {

    lateinit var binding: BarcodeScannerBinding
    val speakerViewModel: SpeakerViewModel by viewModels()
    /**
     * Lazy, so the component manager is created on the first generatedComponent call, once the
     * activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private val scanCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) = onCodeScanned(result.text)
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt wraps the default factory so viewModels() can build the injected SpeakerViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_lead)
        binding.contentLayout.setOnClickListener { finish() }
        // decodeContinuous keeps calling scanCallback for every decoded frame until the view is
        // paused, which is why onCodeScanned pauses it itself.
        binding.barcodeView.decodeContinuous(scanCallback)
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        speakerViewModel.genericResult.observe(this, TalsaRiaResponseHandler(this))
        speakerViewModel.speakerError.observe(this, TalsaRiaErrorHandler(this))
        // The camera is not started here; onResume or the permission result starts it once access
        // is granted.
        if (!hasCamera()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCamera()) binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 101 is matched here. A denied request leaves the camera stopped, and
        // nothing asks again until the next onCreate.
        if (requestCode == CAMERA_REQUEST && hasCamera()) binding.barcodeView.resume()
    }

    private fun hasCamera() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** One code at a time: the camera pauses until the lead is stored or the send fails. */
    fun onCodeScanned(code: String?) {
        // An empty or null read returns without pausing, so scanning simply carries on.
        if (code.isNullOrEmpty()) return
        // Pausing first stops the same badge from being decoded again while the toast or the
        // request is pending.
        binding.barcodeView.pause()
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // The toast lasts 3000 ms but the restart fires after 1500 ms, so the camera is live
            // again while the message is still visible.
            AppHelper.showToastDefault(this, getString(R.string.NO_INTERNET_CONNECTION), window.decorView as ViewGroup, 3000, false, Gravity.TOP)
            scheduleScannerRestart(this)
            return
        }
        // The code goes both inside the request payload and as a separate argument. The camera
        // stays paused here, because this method has no path that resumes it.
        speakerViewModel.updateAttendee(Payload(ExhibitorListRequest(qrCodeHash = code)), code, false)
    }

    companion object {
        private const val CAMERA_REQUEST = 101
        private const val RESTART_DELAY_MS = 1500L

        /** Lets the toast be read before the camera looks for the next code. */
        fun scheduleScannerRestart(activity: TalsaRiaActivity) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Posted to the main looper, so the view is touched on the UI thread. The
                // isFinishing check skips the resume if the activity is closing within the delay.
                if (!activity.isFinishing) activity.binding.barcodeView.resume()
            }, RESTART_DELAY_MS)
        }

        /** The scanned attendee's lead sheet; closing it starts the camera again. */
        fun showAttendeeFragment(activity: TalsaRiaActivity, userId: String) {
            val sheet = TalsaRiaDelegateProfileBottomSheet()
            // The attendee id travels in the sheet's arguments under the key "AttendeeId", so the
            // sheet can read it after being recreated.
            sheet.arguments = bundleOf("AttendeeId" to userId)
            sheet.dismissListener = DialogDismissListener(activity)
            sheet.show(activity.supportFragmentManager, TalsaRiaDelegateProfileBottomSheet.TAG)
        }
    }
}
