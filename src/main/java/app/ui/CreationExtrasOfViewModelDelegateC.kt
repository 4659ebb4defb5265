package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfViewModelDelegateC(val lazy: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any {
        val vmOwner = lazy.value
        // Owners without a default factory get empty extras instead of a failure.
        if (vmOwner !is HasDefaultViewModelProviderFactory) return CreationExtras.Empty
        return vmOwner.defaultViewModelCreationExtras
    }
}
