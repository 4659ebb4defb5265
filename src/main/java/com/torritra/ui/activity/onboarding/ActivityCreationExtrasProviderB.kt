/*
 * Supplies the activity's default view-model creation extras, read from the activity each time it
 * is invoked.
 */
package com.torritra.ui.activity.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProviderB(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
