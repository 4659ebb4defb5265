/*
 * Returns the wrapped activity's default view-model creation extras, read from the activity on
 * each call.
 */
package app.listeners2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasCopy(private val activity: ComponentActivity) : () -> CreationExtras { override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras }
