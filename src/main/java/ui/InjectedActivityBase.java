/*
 * Hilt injection scaffolding for a BaseTitleFragment. It lazily creates a single
 * FragmentComponentManager and exposes its component. It also wraps the host context so that
 * getContext and inflated views use the Hilt wrapper. On the first attach it casts the generated
 * component to ActivityReadyListener and calls onComponentReady, exactly once. getContext returns
 * null before onAttach.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivityBase extends BaseTitleFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Lock object used only to serialise the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that the lock-free fast path in generatedComponent reads a fully initialised
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach, and never reset here; getContext returns this field directly.
     */
    public ContextWrapper componentContext;

    @Nullable
    @Override
    public final Context getContext() {
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass default factory when Hilt returns null.
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check under the lock keeps one manager even if two threads pass the
            // first check together.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Guarding on componentContext keeps onComponentReady to a single call, even when both
        // onAttach overloads run.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ActivityReadyListener) generatedComponent()).onComponentReady();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The parent inflater's context is wrapped so that inflated views resolve through the Hilt
        // context.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context parentContext = componentContext;
        // Throws IllegalStateException if this fragment, already wrapped, is attached to a
        // different activity than the stored wrapper's.
        Preconditions.checkState(
                parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ActivityReadyListener) generatedComponent()).onComponentReady();
        }
    }
}
