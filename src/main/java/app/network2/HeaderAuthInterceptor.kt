/*
 * Adds JSON accept and content-type headers, the app language id and the stored access token to
 * each outgoing OkHttp request before passing it down the chain.
 */
package app.network2

import android.content.Context
import app.util2.AppHelper
import app.util2.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

class HeaderAuthInterceptor(val context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        request = request.newBuilder().addHeader("accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("language", AppHelper.getAppLanguageIdOrDefault(context, true, 4))
            .addHeader(
                "Authorization",
                AppPrefs.getInstance(context)?.getString("AccessToken", "") ?: ""
            ).build()

        return chain.proceed(request)
    }
}
