package com.torritra.models.dorteRex

import java.io.Serializable
import wc.b_2

/**
 * Every field is nullable, so a null in the payload replaces its default; the default applies only
 * when the key is absent. Implementing Serializable lets instances be passed through Android
 * intents and bundles.
 */
data class ProductImagesModel(
    @b_2("img_file_name")
    var img_file_name: String? = "",
    @b_2("title")
    var title: String? = null,
    @b_2("id")
    var id: Int? = null,
    @b_2("link")
    var link: String? = "",
    @b_2("button_label")
    var button_label: String? = "",
    @b_2("description")
    var description: String? = ""

) : Serializable
