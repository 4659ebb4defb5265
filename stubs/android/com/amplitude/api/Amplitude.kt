// Stand-in for the Amplitude Android SDK (not served): the shared client the app's analytics use.
package com.amplitude.api

object Amplitude {
    private val client = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = client
}
