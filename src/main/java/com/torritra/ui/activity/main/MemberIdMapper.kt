/*
 * Turns a member group item into its id string; a null item or id gives "null".
 */
package com.torritra.ui.activity.main

import com.torritra.models.statecall.MemberGroupItem
import kotlin.jvm.internal.Lambda

object MemberIdMapper : Lambda<String>(1), Function1<MemberGroupItem?, String> {
    override fun invoke(it: MemberGroupItem?): String {
        return it?.id.toString()
    }
}
