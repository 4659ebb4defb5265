/*
 * Pairs an emoji label and integer value with a drawable resource, which defaults to ic_heart.
 */
package com.torritra.models.chat

import com.torritra.geckocon24.R

data class EmojiModel(
    var iconString:String,
    var iconValue: Int,
    var icon: Int = R.drawable.ic_heart
)
