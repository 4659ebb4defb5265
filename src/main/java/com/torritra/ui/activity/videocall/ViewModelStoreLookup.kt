package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the activity's view-model store to a lazy view-model delegate
class ViewModelStoreLookup(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Read lazily so the store is taken only when the view model is first needed.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
