/*
 * Abstract BaseTitleFragment bound to a Hilt fragment component through FragmentComponentManager.
 * On the first attach it stores a component-aware context wrapper, lazily creates the component
 * and calls reset on it as a Resettable. Both onAttach overloads use the context field as a shared
 * run-once guard, and the Activity overload also rejects a re-attach to a different activity.
 * getContext returns that wrapper, while inflation and ViewModel factory lookup go through Hilt
 * helpers.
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

public abstract class HiltActivityFragmentD extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until attach; once it is set, later attaches skip both the wrapping and the reset
     * call.
     */
    public ContextWrapper context;
    /**
     * Read without the lock first, so volatile is what makes a manager built on another thread
     * visible here.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A private monitor used only while componentManager is being created.
     */
    public final Object componentLock;

    public HiltActivityFragmentD() {
        super();
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Reached only on the first attach; the component must implement Resettable, or the cast
        // throws ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Resettable) generatedComponent()).reset();
        }
    }

    /**
     * Creates the manager at most once through double-checked locking, then asks it for the
     * component.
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
        // The parent factory is used only when DefaultViewModelFactories.c yields null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.context;
        // Fails only if a wrapper already exists and its activity is a different instance from the
        // one passed in.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Resettable) generatedComponent()).reset();
        }
    }
}
