/*
 * Returns the held activity's ViewModelStore whenever invoked; ComponentActivity refuses this
 * access before the activity is attached to its application.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SearchActivityStoreGetter3(@JvmField val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
