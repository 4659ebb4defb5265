package com.torritra.models.lounge

import wc.b_2

data class LoungeJoinRequest(

	@b_2("sourceId")
	var sourceId: Int? = null,

	@b_2("loungeTableId")
	var loungeTableId: String? = null,

	@b_2("seatNumber")
	var seatNumber: Int? = null
) {
	/**
	 * This replaces the generated toString, so new properties must be added here by hand.
	 */
	override fun toString(): String{
		return "LoungeJoinRequest(sourceId=$sourceId, loungeTableId=$loungeTableId, seatNumber=$seatNumber)"
	}
}
