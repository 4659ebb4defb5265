/*
 * Carries a source id, lounge table id and seat number; each starts as null and is mapped under
 * its SerializedName key.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

data class LoungeJoinRequest(

	@SerializedName("sourceId")
	var sourceId: Int? = null,

	@SerializedName("loungeTableId")
	var loungeTableId: String? = null,

	@SerializedName("seatNumber")
	var seatNumber: Int? = null
) {
	/**
	 * A null field prints as the text null.
	 */
	override fun toString(): String{
		return "LoungeJoinRequest(sourceId=$sourceId, loungeTableId=$loungeTableId, seatNumber=$seatNumber)"
	}
}
