/*
 * Hands Gson the generic type HashMap<Int, LoggedInUserDetails?>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.user.LoggedInUserDetails

class LoggedInUsersMapType : TypeToken<HashMap<Int, LoggedInUserDetails?>>()
