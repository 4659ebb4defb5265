/*
 * Carries one flag, isChatTagging, which is false unless a value is supplied.
 */
package com.torritra.models.tagging

data class TagSettingsResponse(val isChatTagging: Boolean = false)
