/*
 * Returns the activity's own ViewModelStore, so the profile view model is kept for that activity's
 * lifetime.
 */
package com.torritra.ui.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ProfileViewModelStoreProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
