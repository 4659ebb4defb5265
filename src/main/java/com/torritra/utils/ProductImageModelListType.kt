/*
 * Hands Gson the generic type List<ProductImagesModel>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.dorteRex.ProductImagesModel

class ProductImageModelListType  : TypeToken<List<ProductImagesModel>>()
