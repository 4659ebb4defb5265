package com.torritra.models

import wc.b_2

/**
 * Open so subclasses can extend it; eventName stays null until assigned.
 */
open class ProductVideosModel {

    @b_2("eventName")
    var eventName:String?=null

}
