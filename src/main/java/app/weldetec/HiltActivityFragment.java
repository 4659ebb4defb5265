/*
 * Abstract BaseTitleFragment tied to a Hilt fragment component through FragmentComponentManager.
 * On the first attach it stores a component-aware wrapper of the host context, lazily builds the
 * component and calls injectOnAttach on it through ComponentInjector. Both onAttach overloads
 * share the context field as a run-once guard, so a second attach never injects again. getContext
 * and onGetLayoutInflater hand out component-aware wrappers, and the ViewModel factory comes from
 * DefaultViewModelFactories when it offers one.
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

public abstract class HiltActivityFragment extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once set, it marks that injection has already run.
     */
    public ContextWrapper context;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltActivityFragment() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Returns the wrapper instead of the raw host context, and null before the first attach.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach runs this; the generated component must implement
        // ComponentInjector, or the cast throws ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentInjector) generatedComponent()).injectOnAttach();
        }
    }

    /**
     * Double-checked locking on componentLock creates at most one FragmentComponentManager, even
     * under concurrent calls.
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
        // Falls back to the default factory only when DefaultViewModelFactories.c returns null.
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
        // Passes when nothing is attached yet, or when the stored wrapper's activity is the very
        // same instance; any other activity fails with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentInjector) generatedComponent()).injectOnAttach();
        }
    }
}
