/*
 * Gson type token for a single Profile object, not a list.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.navigate.Profile

class NavigateNewProfileModelListType  : TypeToken<Profile>()
