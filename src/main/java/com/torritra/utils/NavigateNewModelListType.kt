/*
 * Gson type token for a single NavigateCallResponse, not a list.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.navigate.NavigateCallResponse

class NavigateNewModelListType  : TypeToken<NavigateCallResponse>()
