/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, so the briefcase view
 * model is built by that default factory.
 */
package com.torritra.ui.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class BriefcaseViewModelFactoryProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
