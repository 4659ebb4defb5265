/*
 * Hands Gson the generic type List<BannerModel>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.BannerModel

class BannerModelListType : TypeToken<List<BannerModel>>()
