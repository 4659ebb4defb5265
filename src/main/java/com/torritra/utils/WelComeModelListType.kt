/*
 * Hands Gson the generic type List<WelcomeItemModel>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.branotec.WelcomeItemModel

class WelComeModelListType  : TypeToken<List<WelcomeItemModel>>()
