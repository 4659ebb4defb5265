/*
 * Hands Gson the generic type List<ProductFilesModel>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken
import com.torritra.models.dorteRex.ProductFilesModel

class ProductFilesModelListType  : TypeToken<List<ProductFilesModel>>()
