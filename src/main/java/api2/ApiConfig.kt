/*
 * Holds an API key and request settings, with JSON as the fixed content type.
 */
package api2

import apiclient.ApiSettings
import apiclient.RequestConfig
import apicallbacks.ApiCallback

class ApiConfig (apiKey: String, config: ApiSettings, options: ApiCallback) {
    val apiKey        = apiKey
    val config: RequestConfig = config
    val contentType   = "application/json"
}
