package com.torritra.geckocon24

import android.content.Context
import android.os.Looper
import app.util2.AppHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torritra.models.login.LoginResponse
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test helpers over the stand-in server: sign in as a seeded user and keep the login as the app's
 * login screen does (AppHelper.saveLoggedInUser), call an endpoint as that user, and run the main
 * looper until a condition holds (the app's calls answer on Rx's io threads).
 */
object SignedIn {
    private var token = ""

    fun as_(context: Context, email: String = "alice@geckocon.test", password: String = "gecko123"): LoginResponse {
        StandInServer.reset()
        val data = post("users/login", """{"email":"$email","password":"$password"}""")
        val login = Gson().fromJson(data, LoginResponse::class.java)
        token = login.accessToken.orEmpty()
        AppHelper.saveLoggedInUser(context, login, null)
        return login
    }

    /** The `data` of an endpoint's answer, asked as the signed-in user. */
    fun post(path: String, json: String): com.google.gson.JsonElement? {
        val c = URL("${StandInServer.URL}api/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) c.setRequestProperty("Authorization", token)
        c.outputStream.use { it.write("""{"payload":{"data":$json}}""".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("success")?.get("data")
    }

    fun until(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(30)
        }
    }
}
