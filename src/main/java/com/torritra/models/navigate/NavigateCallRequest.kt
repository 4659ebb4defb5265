/*
 * Request body with one mutable source string, defaulting to empty rather than null.
 */
package com.torritra.models.navigate

import json.JsonKey

data class NavigateCallRequest(@JsonKey("source") var source: String? = "")
