/*
 * Gives a bottom sheet its Hilt fragment component. On first attach it wraps the host context,
 * creates the FragmentComponentManager on first need, and has the component, used as a
 * SettingsInjector, inject the sheet once. getContext and the layout inflater both return
 * component-aware contexts, and the ViewModel factory uses Hilt's factory when available. The
 * instance must be a PeopleProfileBottomSheet2, or the attach-time cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.sheet.InteractionBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SettingsFragmentBase extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach. Because getContext returns it, callers get null before
     * then.
     */
    public ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Created once under componentLock. It is volatile so the unlocked null check in
     * generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public SettingsFragmentBase(String str) {
        super(str);
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Uses the superclass default factory if Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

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
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach creates the wrapper and injects, so injection happens once per
        // instance. super.getContext is read because the overridden getContext would return the
        // null field.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            SettingsInjector injector = (SettingsInjector) generatedComponent();
            // this base only backs SettingsFragment
            PeopleProfileBottomSheet2 fragment = (PeopleProfileBottomSheet2) this;
            injector.injectSettings();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this sheet receive the component-aware context through the wrapped
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException if the existing wrapper belongs to a different activity,
        // which stops reuse across hosts.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same one-time setup as the Context overload. The null check keeps injectSettings to one
        // call.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            SettingsInjector injector = (SettingsInjector) generatedComponent();
            // this base only backs SettingsFragment
            PeopleProfileBottomSheet2 fragment = (PeopleProfileBottomSheet2) this;
            injector.injectSettings();
        }
    }
}
