/*
 * Returns the activity's view-model store on each call, so stored view models follow the activity.
 */
package com.torritra.ui.activity.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderB(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
