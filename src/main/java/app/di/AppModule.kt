package app.di

import android.content.Context
import app.api.contest.ContestResponseApi
import app.dorterex.DorteRexApiFacade
import app.network2.ApiClient
import app.network2.DatabaseBuilder
import app.socket.SocketAuth
import app.socket.SocketConnector
import app.socket.SocketConnectorImpl
import app.socket.SocketManager
import app.survey.SurveyRepository
import com.torritra.database.AppDatabase
import imageupload.SignedUrlService
import net.sqlcipher.database.SupportFactory
import service.ApiService

/**
 * The app's Dagger module: what DaggerTorritraApplicationClass_HiltComponents_SingletonC can't
 * build from a constructor. Each public method provides the type it returns, once per application;
 * its parameters are resolved the same way.
 */
class AppModule {

    /** The Retrofit service on Store's API URL. */
    fun apiService(context: Context): ApiService = ApiClient.create(context)

    /** The event database, opened through SQLCipher's factory with the app's package as its key. */
    fun database(context: Context): AppDatabase =
        DatabaseBuilder.buildDatabase(this, context, SupportFactory(context.packageName.toByteArray()))

    /** The socket connection the live screens share. */
    fun socketConnector(context: Context): SocketConnector =
        SocketConnectorImpl(SocketManager(SocketAuth.getSocket(context), context))

    /** The signed upload URLs, which the API facade asks the ApiService for. */
    fun signedUrlService(api: ApiService): SignedUrlService = DorteRexApiFacade(api)

    /** A contest's entries and text responses (contests/entry/create…), through the repository that implements them. */
    fun contestResponseApi(api: ApiService): ContestResponseApi = SurveyRepository(api)
}
