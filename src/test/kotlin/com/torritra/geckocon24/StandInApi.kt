/*
 * Talks to the StandInServer over plain HTTP, outside the app, and puts the device into the state
 * the app's own screens would leave. That state is a signed-in session in AppPrefs, a network with
 * internet and Retrofit callbacks on the main thread. signIn calls freshProcess, optionally resets
 * the server, logs in, stores the session, fetches the navigate profile and marks the device
 * online, in that order. await is the shared wait loop for answers that land on the main looper.
 */
package com.torritra.geckocon24

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.socket.SocketAuth
import app.util2.AppHelper
import app.util2.AppPrefs
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import config.EventConfig
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Test access to the stand-in server's API as a signed-in user (what the server holds, to check
 * what the screens saved), and the wait for answers that arrive on the main looper.
 */
object StandInApi {

    /**
     * Signs [email] in (users/login) and keeps the session on the device as the login screen does:
     * the access token, the signed-in flag and the user's name. Returns the token. The server's state
     * goes back to its seed unless [reset] is false (the next user after an earlier one's changes).
     */
    fun signIn(email: String, password: String, reset: Boolean = true): String {
        // Runs first so the preferences written below go to this test's application and no socket
        // or subscriber from an earlier test is left.
        freshProcess()
        if (reset) StandInServer.reset()
        // Empty token, because login is the one call made before a session exists.
        val user = post("users/login", JSONObject().put("email", email).put("password", password), "")
        val token = user.getString("accessToken")
        // The login data is parsed into LoginResponse for AppHelper, alongside the raw keys
        // written below.
        AppHelper.saveLoggedInUser(RuntimeEnvironment.getApplication(), Gson().fromJson(user.toString(), LoginResponse::class.java), null)
        val prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("AccessToken", token)
        prefs.putBoolean("IsLoggedIn", true)
        prefs.putString("LoggedInUSerMongoId", user.optString("_id"))
        prefs.putString("LoggedInUserFirstName", user.optString("firstName"))
        prefs.putString("LoggedInUserLastName", user.optString("lastName"))
        // The profile the main screen keeps from the navigate call (the socket's sign-in reads it).
        val navigate = post("platformNew/navigate-new/ver/1_2", JSONObject().put("source", "COMMUNITY"), token)
        // Stored under a key suffixed with EventConfig.eventId, so each event keeps its own
        // profile.
        prefs.putString("NAVIGATE_NEW_DATA_${EventConfig.eventId}", navigate.getJSONObject("profile").toString())
        online()
        return token
    }

    /** A new app process: no socket or event bus subscribers left from an earlier test in this JVM. */
    fun freshProcess() {
        AppPrefs.instance = null // the preferences open again on this test's application, at once (see AppStart.launch)
        AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        // Disconnected and dropped so nothing from an earlier test stays connected.
        SocketAuth.socket?.disconnect()
        SocketAuth.socket = null
        // Clears EventBus's static default; the next EventBus.getDefault() builds a new bus with
        // no subscribers.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The device's network reaches the internet (Robolectric's default network lacks the capability the screens check). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Set on the active network, the one the screens query.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Retrofit's callbacks on the main thread, as on a device: Retrofit takes its Android platform only
     * on Dalvik, and its JVM platform runs an enqueued call's callback on OkHttp's thread.
     */
    fun mainThreadCallbacks() {
        val platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // PLATFORM is static final, which plain reflection can't set, so Unsafe writes the Android
        // platform into it. Retrofit builders read the platform, so this must run before the app's
        // client is built for its callbacks to go to the main thread.
        unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android)
    }

    /** POSTs [data] to api/[path] with [token]; returns the answer's data, or fails with its error. */
    fun post(path: String, data: JSONObject, token: String): JSONObject {
        val answer = call(path, data, token)
        // A status that is false or missing fails with the whole envelope in the message.
        check(answer.optBoolean("status")) { "$path refused: $answer" }
        return answer.getJSONObject("success").getJSONObject("data")
    }

    /** The whole answer of api/[path]: the envelope with status, success or error. */
    fun call(path: String, data: JSONObject, token: String): JSONObject {
        val c = URL("${StandInServer.URL}api/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The token is sent as the raw header value; post passes an empty one for login.
        c.setRequestProperty("Authorization", token)
        c.outputStream.use { it.write(JSONObject().put("payload", JSONObject().put("data", data)).toString().toByteArray()) }
        // For a status of 400 and above the body is read from errorStream, since inputStream would
        // throw there.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JSONObject(stream.bufferedReader().use { it.readText() }).also { c.disconnect() }
    }

    /**
     * Runs the main looper, its clock included (screens post their requests with a delay), until
     * [value] gives non-null; answers come back from other threads.
     */
    fun <T> await(what: String, timeoutMs: Long = 15_000, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idleFor advances the paused looper clock by 100 ms per round, so a request posted
            // with a 300 ms delay runs by the third round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            // Checked after the value, so an answer found in the last round still counts.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }
}
