/*
 * Builds and caches one Socket.IO client for the app, with a handshake auth payload made from
 * values saved in AppPrefs. getSocket creates the socket on first use, calling buildAuthParams and
 * flattening its values to strings. It keeps the result in the shared socket field, which later
 * calls return until something clears it. trustManagers holds a trust manager that passes every
 * certificate check to the platform default.
 */
package app.socket

import android.content.Context
import config.EventConfig
import app.util2.AppPrefs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.torritra.models.navigate.Profile
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import org.json.JSONObject
import org.json.JSONArray
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SocketAuth {

    /**
     * Null until getSocket first runs; getSocket returns whatever is stored here, so the auth
     * payload is fixed when the socket is created.
     */
    var socket: Socket? = null
    val helper = TrustAllHostnameVerifier()
    /**
     * A one-element array whose only manager adds no rules of its own: each method below calls the
     * default manager, so its accepted issuers and exceptions are the platform's.
     */
    val trustManagers : Array<TrustManager> = arrayOf(object : X509TrustManager {

        // Certificate checks go to the platform's default trust store
        private val defaultTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.filterIsInstance<X509TrustManager>().first()

        // An untrusted chain makes the default manager throw CertificateException, which
        // propagates to the caller unchanged.
        override fun checkClientTrusted(
            chain: Array<out X509Certificate>,
            authType: String
        ) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<out X509Certificate>,
            authType: String
        ) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    })

    /**
     * The app's Socket.IO connection to Store.baseUrl, made on first use with the auth payload of
     * buildAuthParams (nested values as JSON); a logout sets [socket] back to null.
     */
    fun getSocket(context: Context): Socket = socket ?: IO.socket(Store.baseUrl, IO.Options().apply {
        // Only the WebSocket transport is listed, so the client has no long-polling fallback.
        transports = arrayOf(WebSocket.NAME)
        // Every auth value becomes a string: nested maps such as userDetail become JSON text, and
        // other values go through toString, so a null value turns into "null".
        auth = buildAuthParams(context).mapValues { (_, v) -> if (v is Map<*, *>) JSONObject(v).toString() else v.toString() }
    }).also { socket = it }

    /**
     * Top-level entries are already strings, except userDetail, which is a nested map that
     * getSocket later serialises to JSON.
     */
    fun buildAuthParams(context: Context) : HashMap<String, Any?>{
        var prefs =
            AppPrefs.getInstance(
                context
            )
        var authResponseData = HashMap<String, Any?>().apply {
            put(
                "eventId",
                EventConfig.getEventId().toString())
            // If prefs is null, the safe call yields null and toString() turns it into the text
            // "null" rather than an empty string.
            put(
                "userId",
                prefs?.getString(
                    "LoggedInUSerMongoId",
                    ""
                ).toString())
            put(
                "userToken",
                prefs?.getString(
                    "AccessToken",
                    ""
                ).toString())
            // This requires a non-null prefs and a non-null stored value, because !! throws
            // otherwise; the key is added only when the stored session id is non-empty.
            if (prefs?.getString("SocketSessionId", "")!!.length > 0) {
                put(
                    "socketSessionId",
                    prefs?.getString(
                        "SocketSessionId",
                        ""
                    ))
            }


            put(
                "userDetail",
                HashMap<String, Any>().apply {
                    put("dType", "M")
                    // The elvis operator turns a missing name into an empty string, so these
                    // fields are never null.
                    put(
                        "firstname",
                        prefs?.getString(
                            "LoggedInUserFirstName",
                            ""
                        ) ?: "")
                    put(
                        "lastname",
                        prefs?.getString(
                            "LoggedInUserLastName",
                            ""
                        ) ?: "")
                    put(
                        "designation",
                        prefs?.getString(
                            "LoggedInUserDesignation",
                            ""
                        ) ?: "")
                    put(
                        "userRole",
                        prefs?.getString(
                            "LoggedInUserRole",
                            ""
                        ) ?: "")

                    // The two picture URLs travel as a map nested inside userDetail.
                    put(
                        "profilePicture",
                        HashMap<String, Any?>().apply {
                            put(
                                "thumb",
                                prefs?.getString(
                                    "LoggedInUserProfileThumb",
                                    ""
                                ) ?: "")
                            put(
                                "original",
                                prefs?.getString(
                                    "LoggedInUserProfileOriginal",
                                    ""
                                ) ?: "")
                        }
                    )
                    // The profile is stored under a key per event, so only the current event's
                    // profile is read.
                    val profileDataJson = prefs?.getString(
                        "NAVIGATE_NEW_DATA_${EventConfig.getEventId()}", "")?:""
                    if (profileDataJson.isNotEmpty()) {
                        // A parse failure yields null, so the memGrpsMeta check below is skipped
                        // and no exception escapes.
                        var profileData = try {
                            Gson().fromJson<Profile>(
                                profileDataJson, object : TypeToken<Profile>(){}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // memGrpsMeta is sent only when the profile carries it.
                        if (profileData?.memGrpsMeta != null) {
                        // The list is turned into Gson JSON and then into an org.json JSONArray,
                        // so JSONObject in getSocket writes it out as a JSON array.
                        put(
                            "memGrpsMeta",
                            JSONArray(
                                GsonBuilder().create().toJsonTree(profileData?.memGrpsMeta)
                                    .asJsonArray.toString())
                        )
                        }
                    }
                }
            )
        }
        // Prints the payload keys to standard output.
        println("Socket Authentication ${authResponseData.keys}")
        // Returns a new map on each call.
        return authResponseData
    }
}
