/*
 * Returns the wrapped activity's view-model store, read from the activity each time it is invoked.
 */
package app.listeners2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreCopy(private val activity: ComponentActivity) : () -> ViewModelStore { override fun invoke(): ViewModelStore = activity.viewModelStore }
