/*
 * Turns JSON strings into models with Gson. The generic target types come from
 * LoggedInUsersMapType and NavigateNewProfileModelListType.
 */
package com.torritra.utils

import android.content.Context
import app.util2.AppPrefs
import com.google.gson.Gson
import com.torritra.models.navigate.Profile
import com.torritra.models.user.LoggedInUserDetails

/**
 * Reads the JSON the app keeps in its preferences back into models.
 */
object Helper {

    /**
     * The users logged in per event of a multi-event build ("MultiEventLoggedInUsersData", a map
     * from event id to the user's details), or null when none was saved.
     */
    fun getMultiEventLoggedInUsersData(context: Context): HashMap<Int, LoggedInUserDetails>? {
        // A null preferences instance leaves json null, which is handled the same as nothing
        // saved.
        val json = AppPrefs.getInstance(context)?.getString("MultiEventLoggedInUsersData", "")
        // A missing or empty string gives null, so Gson never sees empty input.
        if (json.isNullOrEmpty()) return null
        // The cast only drops the null marker on the map's value type. Entries saved as null are
        // still null.
        @Suppress("UNCHECKED_CAST")
        return Gson().fromJson<HashMap<Int, LoggedInUserDetails?>>(json, LoggedInUsersMapType().type)
            as HashMap<Int, LoggedInUserDetails>?
    }

    /** The profile part of a saved navigation response. */
    fun convertJsonStringToNavigateNewProfileModel(json: String): Profile? =
        Gson().fromJson(json, NavigateNewProfileModelListType().type)
}
