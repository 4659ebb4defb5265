/*
 * Supplies the activity's default view-model factory, read from the activity each time it is
 * invoked.
 */
package com.torritra.ui.activity.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderB(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
