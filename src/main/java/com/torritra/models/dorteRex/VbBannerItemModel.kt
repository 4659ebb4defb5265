package com.torritra.models.dorteRex

import wc.b_2

/**
 * A missing img_file_name leaves imgFileName as an empty string, never null.
 */
data class VbBannerItemModel(
    @b_2("img_file_name") var imgFileName : String = ""
)
