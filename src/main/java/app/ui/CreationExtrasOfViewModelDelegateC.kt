/*
 * Resolves the lazy owner and returns its default creation extras, falling back to
 * CreationExtras.Empty when it lacks a default factory.
 */
package app.ui

import androidx.fragment.app.s0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfViewModelDelegateC(val lazy: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any {
        val vmOwner = s0_2.a(lazy)
        if (vmOwner !is HasDefaultViewModelProviderFactory) return CreationExtras.Empty
        return vmOwner.defaultViewModelCreationExtras
    }
}
