// Stand-in for the Amplitude Android SDK (not served): the user properties an identify call sets.
package com.amplitude.api

import org.json.JSONObject

class Identify {
    val properties = JSONObject()

    fun set(property: String, value: String?): Identify {
        // The SDK keeps a property's first value and skips later ones, but here the last value
        // wins.
        properties.put(property, value)
        return this
    }
}
