/*
 * Hilt injection scaffolding for a BaseTitleFragment. It lazily builds a single
 * FragmentComponentManager, and it wraps the host context so that getContext and layout inflation
 * both go through the Hilt wrapper. On the first attach it casts the generated component to
 * ViewReadyCallback and calls onViewReady, exactly once. getContext returns null until onAttach
 * has run. A later attach to a different activity fails the state check.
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

public abstract class HiltFragmentBase extends BaseTitleFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Monitor guarding creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set on the first attach and never cleared in this class; its null state is what marks "not
     * yet injected".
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
        // Asks Hilt for a factory built around the default one; if that yields null, the plain
        // default factory is used.
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating a manager.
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

        // Both onAttach overloads may run for one attach; this null check makes the wrapper and
        // the onViewReady call happen only on the first.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ViewReadyCallback) generatedComponent()).onViewReady();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wraps the inflater as well, so views this fragment inflates get the Hilt wrapper context
        // rather than the bare host.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context parentContext = componentContext;
        // Throws IllegalStateException when a wrapper already exists and belongs to an activity
        // other than the one being attached now.
        Preconditions.checkState(
                parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ViewReadyCallback) generatedComponent()).onViewReady();
        }
    }
}
