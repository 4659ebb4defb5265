/*
 * Abstract androidx Fragment that ties itself to a Hilt fragment component kept by
 * FragmentComponentManager. The first attach stores a component-aware wrapper of the host context,
 * builds the component lazily and calls pause on it through Pausable. Both onAttach overloads
 * check the same context field, so pause runs exactly once however many attaches follow. Inflation
 * and getContext both go through that wrapper approach, and the ViewModel factory prefers
 * DefaultViewModelFactories' answer.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentI extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until attach; its non-null value is the one marker that pause has already been called.
     */
    public ContextWrapper context;
    /**
     * Volatile because it is first read without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltFragmentI() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Before onAttach this returns null, since it returns the field rather than the host context.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs only on the first attach; the component must implement Pausable, or the cast throws
        // ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Pausable) generatedComponent()).pause();
        }
    }

    /**
     * Creation is guarded twice, before and inside the lock, so only one FragmentComponentManager
     * is ever assigned.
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
     * ViewModelProvider uses this factory for this fragment's ViewModels whenever no other factory
     * is named.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent factory is the fallback when DefaultViewModelFactories.c returns null.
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
        // Passes if nothing is attached yet or the stored wrapper belongs to this same activity
        // instance.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Pausable) generatedComponent()).pause();
        }
    }
}
