// Stand-in for aminography primedatepicker (not served): a part of the picker inflated from its
// ViewStub the first time it is used.
package com.aminography.primedatepicker.picker.base

import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes

abstract class BaseLazyView(@LayoutRes private val layoutRes: Int, private val stub: ViewStub) {
    val rootView: View by lazy {
        stub.layoutResource = layoutRes
        stub.inflate()
    }
}
