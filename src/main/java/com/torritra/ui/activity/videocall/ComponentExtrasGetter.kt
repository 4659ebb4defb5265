package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the activity's default creation extras to a lazy view-model delegate
class ComponentExtrasGetter(val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Read lazily so extras reflect the activity's state when the view model is created.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
