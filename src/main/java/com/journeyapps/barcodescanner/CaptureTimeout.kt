package com.journeyapps.barcodescanner

import android.app.Activity

// The scanner's time-out step (ui.DispatchRunnable2, last case) hands the TIMEOUT result to the capture
// manager's activity, which the library keeps private.
val CaptureManager.hostActivity: Activity
    get() = CaptureManager::class.java.getDeclaredField("activity").apply { isAccessible = true }.get(this) as Activity

// The library's closeAndFinish is protected; the time-out step closes the scan through this package.
fun CaptureManager.finishCapture() = closeAndFinish()
