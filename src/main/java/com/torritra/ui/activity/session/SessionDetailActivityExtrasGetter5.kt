/*
 * Supplies the held activity's default ViewModel creation extras as a no-argument function,
 * reading the property again on each invoke call.
 */
package com.torritra.ui.activity.session

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SessionDetailActivityExtrasGetter5(@JvmField val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
