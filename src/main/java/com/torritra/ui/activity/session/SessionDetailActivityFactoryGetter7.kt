/*
 * Supplies the held activity's default ViewModelProvider.Factory as a no-argument function; the
 * property is read on each invoke, not captured at construction.
 */
package com.torritra.ui.activity.session

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class SessionDetailActivityFactoryGetter7(@JvmField val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
