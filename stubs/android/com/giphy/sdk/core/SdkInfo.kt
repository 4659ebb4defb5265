// Stand-in for the Giphy UI SDK (not served): who the GIF client says it is on each request.
package com.giphy.sdk.core

object SdkInfo {
    const val name = "GIF stand-in"
    const val version = "1.0"
    val headers: Map<String, String> = mapOf("Accept" to "application/json")
}
