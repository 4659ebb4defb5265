/*
 * Returns the wrapped activity's default view-model provider factory, read from the activity each
 * time it is invoked.
 */
package app.listeners2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory { override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory }
