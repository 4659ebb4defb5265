/*
 * Abstract BaseTitleFragment that uses a Hilt fragment component held by a lazily created
 * FragmentComponentManager. The first attach wraps the host context, builds the component and
 * calls performAction on it through ActionCallback. The context field is shared by both onAttach
 * overloads as a one-time guard, so performAction runs once per fragment instance. The wrapper is
 * also what getContext returns and what layout inflation is based on, and the ViewModel factory
 * prefers the one DefaultViewModelFactories supplies.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.BaseTitleFragment;

public abstract class HiltActivityFragmentF extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the component-aware wrapper; it is null before attach, and a non-null value shows that
     * performAction already ran.
     */
    public ContextWrapper context;
    /**
     * Volatile because generatedComponent checks it outside the lock before it locks.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltActivityFragmentF() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Callers get null here until onAttach has stored the wrapper.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Guard against re-running on a repeat attach; the component must implement
        // ActionCallback, otherwise the cast throws ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ActionCallback) generatedComponent()).performAction();
        }
    }

    /**
     * Only the first caller to find it null under componentLock creates the manager, so concurrent
     * callers share one instance.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Overrides the factory only when DefaultViewModelFactories.c returns a non-null value.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * The inherited inflater is wrapped with this fragment, so inflated views get a context tied
     * to its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.context;
        // Same-instance check: a stored wrapper whose activity differs from the new one fails with
        // this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ActionCallback) generatedComponent()).performAction();
        }
    }
}
