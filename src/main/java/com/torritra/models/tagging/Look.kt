/*
 * Wraps one mutable nullable string that has no default, so callers must always pass it.
 */
package com.torritra.models.tagging

data class Look(

    var lookingFor : String?

)
