/*
 * Hilt injection scaffolding for a plain AndroidX Fragment. It lazily creates one
 * FragmentComponentManager and serves its generated component. It replaces getContext and the
 * layout inflater's context with a Hilt context wrapper made on the first attach. At that point it
 * casts the component to ComponentReadyListener and calls onHostReady once. getContext stays null
 * until then, and a re-attach to another activity is rejected.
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

public abstract class InjectedFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Monitor used only for the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread skipping the lock still sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once in onAttach and kept for the fragment's life here; null means not yet attached.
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
        // Hilt's fragment factory wraps the superclass default; the default is used directly if
        // Hilt returns null.
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking makes sure only one FragmentComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so all callers receive the component
        // it holds.
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Only the first attach creates the wrapper and fires onHostReady; the second overload or
        // a later attach skips both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentReadyListener) generatedComponent()).onHostReady();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Inflation is routed through a wrapped context, so inflated views see the Hilt wrapper
        // and not the bare host.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context parentContext = componentContext;
        // A second attach passes only if the stored wrapper's activity is the same instance as the
        // one now attaching; otherwise IllegalStateException.
        Preconditions.checkState(
                parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentReadyListener) generatedComponent()).onHostReady();
        }
    }
}
