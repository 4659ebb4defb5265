/*
 * Gson model with two optional strings read from the directDownload and file_name keys; file_name
 * lands in fileName.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorAnalyticsDownloadResponse(

	@SerializedName("directDownload")
	val directDownload: String? = null,

	@SerializedName("file_name")
	val fileName: String? = null
)
