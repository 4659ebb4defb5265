/*
 * Supplies the held activity's default ViewModel creation extras as a no-argument function,
 * reading the property afresh on each invoke call.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SearchActivityExtrasGetter2(@JvmField val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
