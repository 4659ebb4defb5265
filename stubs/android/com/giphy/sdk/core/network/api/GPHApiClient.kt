// Stand-in for the Giphy UI SDK (not served): a GIF client that asks the stand-in event server (the
// app's server_url setting, stubs/server/api/gifs.js) instead of Giphy, so nothing outside is searched.
// GIFs it has fetched are kept, so a view shows a picked GIF at once.
package com.giphy.sdk.core.network.api

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.giphy.sdk.core.SdkInfo
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.network.response.ListMediaResponse
import com.giphy.sdk.core.network.response.MediaResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class GPHApiClient(val serverUrl: Uri) {

    enum class HTTPMethod { GET, POST, PUT, DELETE }

    /** Sent with every request as random_id, as one installation's mark. */
    val randomId: String = UUID.randomUUID().toString()
    val networkSession = NetworkSession()
    private val known = ConcurrentHashMap<String, Media>()

    /** A GIF this client has already fetched, or null. */
    fun cached(id: String): Media? = known[id]

    /** GIFs whose title or tags hold the query (all of them for an empty query), a page at a time. */
    fun search(query: String, limit: Int, offset: Int, completion: (ListMediaResponse?, Throwable?) -> Unit) {
        run("api/gifs/search", mapOf("q" to query, "limit" to "$limit", "offset" to "$offset"),
            ListMediaResponse::class.java) { result, error ->
            result?.data?.forEach { known[it.id] = it }
            completion(result, error)
        }
    }

    /** One GIF by its id; a blank id is an error and asks nothing. */
    fun gifById(id: String, completion: (MediaResponse?, Throwable?) -> Unit) {
        if (id.isBlank()) {
            networkSession.completionExecutor.execute {
                completion(null, IllegalArgumentException("gifId must not be blank"))
            }
            return
        }
        known[id]?.let { media -> networkSession.completionExecutor.execute { completion(MediaResponse(media), null) } }
            ?: run("api/gifs/" + Uri.encode(id), emptyMap(), MediaResponse::class.java) { result, error ->
                result?.data?.let { known[it.id] = it }
                completion(result, error)
            }
    }

    private fun <T> run(path: String, params: Map<String, String>, type: Class<T>, completion: (T?, Throwable?) -> Unit) {
        val query = params + ("random_id" to randomId)
        val call = networkSession.queryStringConnection(serverUrl, path, HTTPMethod.GET, type, query, SdkInfo.headers)
        networkSession.networkExecutor.execute {
            val outcome = try {
                Pair(call.call(), null)
            } catch (e: Exception) {
                Pair(null, e)
            }
            networkSession.completionExecutor.execute { completion(outcome.first, outcome.second) }
        }
    }

    /** Runs the HTTP requests off the main thread and hands their results back on it. */
    class NetworkSession {
        val networkExecutor: ExecutorService = Executors.newCachedThreadPool()
        val completionExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

        /** A request with its parameters in the query string; its answer's data read as [responseClass]. */
        fun <T> queryStringConnection(
            serverUrl: Uri, path: String, method: HTTPMethod, responseClass: Class<T>,
            queryStrings: Map<String, String>?, headers: Map<String, String>?
        ): Callable<T> = Callable {
            val uri = serverUrl.buildUpon().appendEncodedPath(path).apply {
                queryStrings?.forEach { (k, v) -> appendQueryParameter(k, v) }
            }.build()
            val connection = URL(uri.toString()).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method.name
                headers?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
                val ok = connection.responseCode in 200..299
                val body = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
                val answer = JsonParser.parseString(body).asJsonObject
                // The data is read from inside a success object, while Giphy's public API answers
                // with data, pagination and meta at the top level.
                val success = answer.getAsJsonObject("success")
                if (!ok || success == null) {
                    val error = answer.getAsJsonObject("error")
                    throw IllegalStateException(error?.get("message")?.asString ?: "HTTP ${connection.responseCode}")
                }
                Gson().fromJson(success.get("data"), responseClass)
            } finally {
                connection.disconnect()
            }
        }
    }

    companion object {
        @Volatile
        private var shared: GPHApiClient? = null

        /** The client for the app's server (its server_url setting). */
        fun forContext(context: Context): GPHApiClient = shared ?: synchronized(this) {
            shared ?: run {
                val app = context.applicationContext
                val id = app.resources.getIdentifier("server_url", "string", app.packageName)
                GPHApiClient(Uri.parse(app.getString(id))).also { shared = it }
            }
        }
    }
}
