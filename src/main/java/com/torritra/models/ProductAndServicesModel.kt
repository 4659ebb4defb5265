package com.torritra.models

import wc.b_2

/**
 * Open so subclasses can extend it; productName stays null until assigned.
 */
open class ProductAndServicesModel {

    @b_2("productName")
    var productName:String?=null

}
