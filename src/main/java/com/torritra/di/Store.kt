/*
 * Reads the server root and the build settings from the application's string and integer resources
 * once, when Store is first accessed, and exposes them as static Java fields. Every URL field is a
 * string concatenation of that one root, so changing server_url moves all endpoints together.
 */
package com.torritra.di

import com.torritra.application.TorritraApplicationClass
import com.torritra.geckocon24.R

/**
 * Where the app finds its event platform. Every URL (API, socket, media, documents) is built from the
 * server_url setting; the event type and the build's own event come from the settings beside it.
 */
object Store {

    enum class EventType { SINGLE, MULTI }

    /**
     * Paths are appended with no separator, so server_url must end in a slash: a root ending in
     * "/" gives root + "api/" for apiUrl and root + "media/" for cdnUrl.
     */
    private val server: String =
        TorritraApplicationClass.EventContextHolder.getAppContext().getString(R.string.server_url)

    /** The server root: the socket connects here and the signed-URL uploads use it as Retrofit's base. */
    @JvmField val baseUrl: String = server

    /** Base URL of the Retrofit API. */
    @JvmField val apiUrl: String = server + "api/"

    /** Images, logos, banners, brochures and other uploaded media. */
    @JvmField val cdnUrl: String = server + "media/"
    /**
     * These three are aliases of cdnUrl and always equal it.
     */
    @JvmField val imageBaseUrl: String = cdnUrl
    @JvmField val imageEndpoint: String = cdnUrl
    @JvmField val mediaBaseUrl: String = cdnUrl

    /** Base of the briefcase document calls (certificates, downloads). */
    @JvmField val documentsApiUrl: String = apiUrl

    /** SINGLE for a build made for one event, MULTI for a build that lists events first. */
    @JvmField val defaultEventType: String =
        TorritraApplicationClass.EventContextHolder.getAppContext().getString(R.string.event_type)

    /** The build's own event, used until an event is picked from the list. */
    @JvmField val eventId: Int =
        TorritraApplicationClass.EventContextHolder.getAppContext().resources.getInteger(R.integer.event_id)

    /** The video-call engine's app id. */
    @JvmField val appId: String =
        TorritraApplicationClass.EventContextHolder.getAppContext().getString(R.string.agora_app_id)

    /**
     * Returns the same value as the cdnUrl field; getAppChannel, unlike the fields, reads its
     * resource on every call.
     */
    @JvmStatic fun getCdnUrl(): String = cdnUrl

    /** The distribution channel the app reports at start. */
    @JvmStatic fun getAppChannel(): String =
        TorritraApplicationClass.EventContextHolder.getAppContext().getString(R.string.app_channel)
}
