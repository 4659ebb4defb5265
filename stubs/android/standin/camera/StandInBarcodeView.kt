/*
 * Stand-in for the camera device, which the JVM and Robolectric don't have: a BarcodeView that
 * opens no camera and hands the scanner the code held up to it (holdUp), as the camera does once
 * it has read a badge. The scanner's callback and decode modes stay the library's own; the lead
 * scan layout (activity_scan_lead) names this view through zxing_scanner_layout.
 */
package standin.camera

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView

class StandInBarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarcodeView(context, attrs) {

    private var scanning = false
    private var single = false
    private var callback: BarcodeCallback? = null

    override fun decodeSingle(callback: BarcodeCallback) {
        super.decodeSingle(callback)
        this.callback = callback
        single = true
        read()
    }

    override fun decodeContinuous(callback: BarcodeCallback) {
        super.decodeContinuous(callback)
        this.callback = callback
        single = false
        read()
    }

    override fun stopDecoding() {
        super.stopDecoding()
        callback = null
    }

    /** No camera to open: the view starts looking at what is held up to it. */
    override fun resume() {
        scanning = true
        views.add(this)
        read()
    }

    override fun pause() {
        scanning = false
        views.remove(this)
    }

    override fun pauseAndWait() = pause()

    override fun isCameraClosed() = !scanning

    /** Reads the held code once, on the main thread, as the decoder would report it. */
    private fun read() {
        val cb = callback ?: return
        if (!scanning) return
        val code = held ?: return
        held = null
        if (single) stopDecoding()
        Handler(Looper.getMainLooper()).post {
            // The result carries no source frame, and its format is always QR_CODE whatever was
            // held up, whereas a camera read reports the format it decoded.
            cb.barcodeResult(BarcodeResult(Result(code, code.toByteArray(), null, BarcodeFormat.QR_CODE), null))
        }
    }

    companion object {
        private var held: String? = null
        private val views = LinkedHashSet<StandInBarcodeView>()

        /** Holds a code up to the camera: a scanning view reads it now, else the next one that scans. */
        @JvmStatic
        fun holdUp(code: String) {
            held = code
            views.toList().forEach { it.read() }
        }
    }
}
