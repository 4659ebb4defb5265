/*
 * Runs one Giphy API request on the calling thread. It adds the client's random id to the query
 * parameters, builds headers from SdkInfo with a User-Agent, and returns the result of the network
 * session's query call.
 */
package giphy.fetch

import android.net.Uri
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.core.SdkInfo
import java.util.HashMap
import java.util.concurrent.Callable

class ApiRequestCallable<V>(
    val client: GPHApiClient,
    params: HashMap<String, String>?,
    val uri: Uri,
    val path: String,
    val method: GPHApiClient.HTTPMethod,
    val responseType: Class<*>
) : Callable<Any?> {

    val params: MutableMap<String, String>? = params
    
    @Throws(Exception::class)
    override fun call(): Any? {
        val randomId = client.randomId
        // params is the caller's own map, so random_id stays in it afterwards. When params is
        // null, nothing is added.
        params?.put("random_id", randomId)
        
        // toMutableMap makes a copy, so SdkInfo.headers itself is left unchanged.
        val header = SdkInfo.headers.toMutableMap()
        header["User-Agent"] = "${"Android "}${SdkInfo.name} v${SdkInfo.version}"
        
        return client.networkSession.queryStringConnection(uri, path, method, responseType, params, header).call()
    }
}
