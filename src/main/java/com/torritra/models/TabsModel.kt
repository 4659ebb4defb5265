/*
 * Describes one tab's name, optional fragment, display data and selection and live flags; only
 * tabName and tabFragment lack defaults.
 */
package com.torritra.models

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

data class TabsModel(
    var tabName:String,
    var tabFragment: Fragment?,
    var tabId:Int=-1,
    var iconSvg:String="",
    var isSelected:Boolean=false,
    var icon: Drawable?=null,
    var tabOrignalName:String="",
    var embedCode:String="",
    var fileName: String="" ,
    var isLive:Boolean=false,
    var id: String=""
)
