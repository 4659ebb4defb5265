package com.journeyapps.barcodescanner

import android.app.Activity

// The scanner's time-out step as the app's merged runnable (ui.DispatchRunnable2, last case) names it: the
// capture manager (g_2), its activity (a), which gets the TIMEOUT result, and its closing (a()).
typealias g_2 = CaptureManager

val CaptureManager.a: Activity
    get() = CaptureManager::class.java.getDeclaredField("activity").apply { isAccessible = true }.get(this) as Activity

fun CaptureManager.a() = closeAndFinish()
