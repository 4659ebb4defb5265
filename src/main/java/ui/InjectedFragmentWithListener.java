/*
 * Hilt injection scaffolding for a plain AndroidX Fragment. It lazily builds one
 * FragmentComponentManager and answers getContext with a Hilt context wrapper made on the first
 * attach. Layout inflation goes through the same kind of wrapper. On that first attach it casts
 * the generated component to Reloadable and calls reload once. Before attach getContext is null,
 * and a re-attach to another activity is rejected.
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

public abstract class InjectedFragmentWithListener extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Monitor for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread on the fast path never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created on the first attach and then kept; null before that.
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
        // Prefers Hilt's factory wrapping the default, falling back to the default when null is
        // returned.
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The repeated null check under the lock keeps a single manager when threads race.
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
    public void onAttach(Context context) {
        super.onAttach(context);

        // Wrapper creation and reload happen only while componentContext is null, so they run once
        // per fragment even if both overloads fire.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Reloadable) generatedComponent()).reload();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wraps the parent inflater's context so that inflated views see the Hilt wrapper.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context parentContext = componentContext;
        // Throws IllegalStateException if a wrapper exists and its activity is not the activity
        // now attaching.
        Preconditions.checkState(
                parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Reloadable) generatedComponent()).reload();
        }
    }
}
