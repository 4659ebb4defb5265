/*
 * Holds one mutable timeZone string and has no serialization annotations.
 */
package com.torritra.myschedule.model.request

data class DatesApiRequest(
    var timeZone : String
)
