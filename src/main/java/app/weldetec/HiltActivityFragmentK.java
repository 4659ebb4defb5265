/*
 * Abstract BaseTitleFragment that hooks into a Hilt fragment component created on demand by
 * FragmentComponentManager. The first attach replaces the host context with a component-aware
 * wrapper, builds the component and calls injectFragment on it through FragmentInjector. Both
 * onAttach overloads treat a non-null context as done, so injection happens once per instance, and
 * the Activity overload also rejects attaching to a different activity. Layout inflation and
 * getContext share the wrapper approach, and ViewModel factories come from
 * DefaultViewModelFactories when it supplies one.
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

public abstract class HiltActivityFragmentK extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before attach; assigning it is what stops injectFragment from running a second time.
     */
    public ContextWrapper context;
    /**
     * Volatile so the first null check, done without the lock, sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltActivityFragmentK() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Returns the stored wrapper, so this is null until onAttach has run.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Entered once per fragment instance; the component must implement FragmentInjector, or
        // the cast throws ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    /**
     * The component is made lazily; double-checked locking on componentLock keeps concurrent
     * callers to a single manager.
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

    /**
     * This fragment's ViewModels, when no factory is named, come from the factory returned here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the parent factory only if DefaultViewModelFactories.c returns null.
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
        // When a wrapper is already set, attaching to a different activity instance throws with
        // this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }
}
