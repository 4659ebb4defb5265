package com.torritra.models

import wc.b_2

/**
 * imgFileName defaults to an empty string, so it is never null.
 */
open class BannerModel {
    @b_2("img_file_name")
    var imgFileName: String = ""
}
