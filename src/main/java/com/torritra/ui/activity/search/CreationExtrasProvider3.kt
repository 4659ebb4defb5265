/*
 * Supplies the given activity's default view-model creation extras each time it is invoked.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
