/*
 * Hands Gson the generic type List<String>, which erasure hides.
 */
package com.torritra.utils

import com.google.gson.reflect.TypeToken

class InterestListType : TypeToken<List<String>>()
