/*
 * Gson model of a delete-question reply; deleted stays null when absent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class DeleteQnAQuestionResponse(
	@SerializedName("deleted")
	val deleted: Boolean? = null
)
