/*
 * Abstract BaseTitleFragment that links itself to a Hilt fragment component managed by
 * FragmentComponentManager. Attaching for the first time wraps the host context, lazily creates
 * the component and calls injectOnCreate on it as a SavedStateInjector. The context field acts as
 * the single once-only flag for both onAttach overloads, so a later attach does neither step
 * again. getContext and the layout inflater expose component-aware wrappers, and ViewModel
 * creation uses the factory from DefaultViewModelFactories when it supplies one.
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

public abstract class HiltActivityFragmentG extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before attach; its first assignment is also the point after which injectOnCreate is
     * never called again.
     */
    public ContextWrapper context;
    /**
     * Volatile so a thread that skips the lock still sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltActivityFragmentG() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Not the raw host context: this is the wrapper stored at attach, or null before that.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only while unset; the component has to implement SavedStateInjector, otherwise the cast
        // throws ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SavedStateInjector) generatedComponent()).injectOnCreate();
        }
    }

    /**
     * Lazy, thread-guarded creation: the second null check inside the lock stops two threads from
     * each building a manager.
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
     * ViewModelProvider uses whatever this returns when the fragment asks for a ViewModel without
     * naming a factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the parent factory when DefaultViewModelFactories.c gives null.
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
        // Allowed when no wrapper exists yet or it belongs to this same activity instance;
        // otherwise this throws with the message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SavedStateInjector) generatedComponent()).injectOnCreate();
        }
    }
}
