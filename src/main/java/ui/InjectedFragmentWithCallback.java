/*
 * Hilt injection scaffolding for a plain AndroidX Fragment. It builds a single
 * FragmentComponentManager lazily, and on the first attach it creates a Hilt context wrapper. That
 * wrapper is then used by getContext and by layout inflation. The same first attach casts the
 * generated component to ReadyCallback and calls onReady once. getContext is null before attach,
 * and attaching to a second activity fails the state check.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedFragmentWithCallback extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Lock used only when componentManager is first created.
     */
    public final Object componentLock = new Object();
    /**
     * volatile makes the unsynchronised first null check read a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the Hilt wrapper from the first attach onward; it is never reset in this class.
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
        // Uses the Hilt-wrapped factory when one is returned, else the superclass default.
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again under the lock so that concurrent first calls still end with one
            // manager.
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

        // The null guard limits wrapper creation and onReady to one call, since both onAttach
        // overloads can run for one attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ReadyCallback) generatedComponent()).onReady();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Returns an inflater over the wrapped context, so inflated views use the Hilt context.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context parentContext = componentContext;
        // IllegalStateException when an existing wrapper's activity differs from the activity
        // passed now.
        Preconditions.checkState(
                parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ReadyCallback) generatedComponent()).onReady();
        }
    }
}
