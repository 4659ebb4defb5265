package com.torritra.models.dorteRex

import wc.b_2

/**
 * deleted is null when the key is absent, distinct from false.
 */
data class DeleteQnAQuestionResponse(
	@b_2("deleted")
	val deleted: Boolean? = null
)
