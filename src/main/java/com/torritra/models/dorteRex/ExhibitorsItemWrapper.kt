/*
 * Groups exhibitors under one label and an integer type; the list starts empty and can be
 * replaced.
 */
package com.torritra.models.dorteRex

data class ExhibitorsItemWrapper(
	var tpye: Int = 0,
	var label: String = "",
	var list: ArrayList<ExhibitorsItem> = arrayListOf()
)
