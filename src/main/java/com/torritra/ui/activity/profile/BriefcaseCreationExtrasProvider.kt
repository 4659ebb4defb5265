/*
 * Supplies the activity's default view-model creation extras on each call, as the extras source
 * for the briefcase ViewModelLazy.
 */
package com.torritra.ui.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class BriefcaseCreationExtrasProvider(private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke() = activity.defaultViewModelCreationExtras
}
