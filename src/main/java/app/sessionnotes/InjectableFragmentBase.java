package app.sessionnotes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import generated.GeneratedComponent;
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import app.ui.sheet.InteractionBottomSheet;
import viewmodels.HiltViewModelFactories;

/**
 * Hilt-style base for SessionNotesFragment: it sets up the component context and performs
 * injection once, on first attach.
 */
public abstract class InjectableFragmentBase extends InteractionBottomSheet implements GeneratedComponent<Object> {
    public ComponentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;

    public InjectableFragmentBase(String str) {
        super(str);
    }

    @Override
    public final Context getContext() {
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory when the Hilt factory is null.
        ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation under componentLock. The field is volatile, so other
        // threads never see a half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Injects only on the first attach. Later attaches reuse the existing wrapper and skip
        // injecting again.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // this base only backs SessionNotesFragment
            SessionNotesFragment fragment = (SessionNotesFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the component context, so views can obtain the same component.
        return LayoutInflater.from(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // A fragment re-attached to a different activity fails here, because its wrapper still
        // points at the old one.
        Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // this base only backs SessionNotesFragment
            SessionNotesFragment fragment = (SessionNotesFragment) this;
            injector.injectFragment();
        }
    }
}
