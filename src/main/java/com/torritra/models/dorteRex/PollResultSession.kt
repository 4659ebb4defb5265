package com.torritra.models.dorteRex

import wc.b_2

/**
 * Both fields are non-null with no defaults, so every instance needs an id and a value.
 */
data class PollResultSession(
        @b_2("_id")
        var id: String,

        @b_2("value")
        var value: Int
)
