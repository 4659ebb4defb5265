/*
 * Returns the activity's default ViewModel creation extras, read again from the activity on each
 * call.
 */
package app.listeners2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider5(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
