/*
 * Gives a bottom sheet its Hilt fragment component. On the first attach it wraps the host context
 * and creates a FragmentComponentManager the first time one is needed. It then has the component,
 * used as a FragmentInjector, inject the sheet. getContext and the layout inflater both return
 * component-aware contexts, and the ViewModel factory uses Hilt's factory when there is one. The
 * subclass must be SessionNoteBottomSheet, or the cast in attach throws ClassCastException.
 */
package app.sessionnotes;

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

public abstract class InjectableFragmentBase extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. getContext returns this field, so getContext returns null
     * before that attach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Created at most once under componentLock. It is volatile so the unlocked first check in
     * generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public InjectableFragmentBase(String str) {
        super(str);
    }

    @Override
    public final Context getContext() {
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Uses the plain default factory when Hilt returns none.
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
        // Only the first attach creates the wrapper and injects. Later attaches keep it, so
        // injection runs once per instance. super.getContext is used because this class's
        // getContext would return the field, which is still null here.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // this base only backs SessionNotesFragment
            SessionNoteBottomSheet fragment = (SessionNoteBottomSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater means views inflated by this sheet get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already exists for a different activity. This
        // stops one instance from being reused across hosts.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same one-time setup as the Context overload. Whichever overload runs first does the
        // injection, and the null check skips it in the other.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // this base only backs SessionNotesFragment
            SessionNoteBottomSheet fragment = (SessionNoteBottomSheet) this;
            injector.injectFragment();
        }
    }
}
