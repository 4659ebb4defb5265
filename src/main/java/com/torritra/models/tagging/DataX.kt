/*
 * Holds nullable fields of a tagging record; toString gives only its name, or an empty string when
 * name is null.
 */
package com.torritra.models.tagging

data class DataX(

	var context: String?,

	var contextId: String?,

	var description: String?,

	var eventId: Int?,

	var isActive: Boolean?,

	var langId: Int?,

	var meta: Meta?,

	var name: String?,

	var organiserId: Int?,

	var subContext: String?
){
	override fun toString(): String {
		return name ?: ""
	}
}
