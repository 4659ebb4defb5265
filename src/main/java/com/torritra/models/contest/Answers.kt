/*
 * Mutable pair of a feed id and an option id, both nullable.
 */
package com.torritra.models.contest

data class Answers(
        var feedId: String? = null,
        var optionId: String?=null
)
