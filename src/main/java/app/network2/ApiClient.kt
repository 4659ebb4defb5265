/*
 * Builds a new API service on each create call and keeps no instance: an OkHttp client carrying
 * HeaderAuthInterceptor and sixty-second connect and read limits, wrapped in Retrofit and turned
 * into ApiService.
 */
package app.network2

import android.content.Context
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.torritra.di.Store
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.ApiService
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

/**
 * The app's Retrofit client: Store.apiUrl as its base, the token and language headers of
 * HeaderAuthInterceptor on every call, Gson bodies and RxJava2 return types.
 */
object ApiClient {

    @JvmStatic
    fun create(context: Context): ApiService {
        val trustManager = TrustAllCertificatesManager()
        val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        // The interceptor gets the application context, so the client never holds on to the
        // calling activity.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderAuthInterceptor(context.applicationContext))
            .sslSocketFactory(ssl.socketFactory, trustManager)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        // Store.apiUrl is read on every call, so a changed URL only reaches services made
        // afterwards; Retrofit refuses a base URL that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(Store.apiUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
