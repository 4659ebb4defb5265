/*
 * Holds one nullable string under a backtick-quoted numeric property name.
 */
package com.torritra.models.tagging

data class ConsentArray(

	var `43280`: String?
)
