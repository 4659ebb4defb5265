/*
 * Hands Gson the generic type List<ProductVideoModel>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.dorteRex.ProductVideoModel

class ProductVideoModelListType  : TypeToken<List<ProductVideoModel>>()
