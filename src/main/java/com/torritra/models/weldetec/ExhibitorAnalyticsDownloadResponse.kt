package com.torritra.models.weldetec

import wc.b_2

/**
 * Both fields are nullable and default to null when the response omits them.
 */
data class ExhibitorAnalyticsDownloadResponse(

	@b_2("directDownload")
	val directDownload: String? = null,

	@b_2("file_name")
	val fileName: String? = null
)
