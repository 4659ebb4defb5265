/*
 * Hands Gson the generic type List<VbBannerItemModel>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.dorteRex.VbBannerItemModel

class VbBannerImageListType  : TypeToken<List<VbBannerItemModel>>()
