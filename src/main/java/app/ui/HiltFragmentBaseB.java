/*
 * Hooks an InteractionBottomSheet into Hilt. On its first attach it wraps the host context through
 * FragmentComponentManager, lazily builds the component and calls injectView on it once. After
 * that, getContext, layout inflation and view-model creation all go through that wrapped context.
 * The screen tag is passed straight to InteractionBottomSheet.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.sheet.InteractionBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBaseB extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
    /**
     * Built at most once. It is volatile so the unlocked null check sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public HiltFragmentBaseB(String screenTag) {
        super(screenTag);
    }

    /**
     * Returns the wrapped context, which is null until the first onAttach.
     */
    @Override
    public final Context getContext() {
        return componentContext;
    }

    /** The context under the name the sheets read it by. */
    public final Context getMContext() {
        // Goes through the final getContext, so it is also null before attach.
        return getContext();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, and a null result falls back to that
        // superclass factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from building two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The null check limits wrapping and injection to once, even when both onAttach overloads
        // run.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Inject once the component context exists
            HiltFragmentBaseB_GeneratedInjector injector = (HiltFragmentBaseB_GeneratedInjector) generatedComponent();
            injector.injectView();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or when the wrapped context resolves to this same activity;
        // otherwise checkArgument throws IllegalArgumentException.
        boolean requiresInject = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkArgument(
                requiresInject, "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Inject once the component context exists
            HiltFragmentBaseB_GeneratedInjector injector = (HiltFragmentBaseB_GeneratedInjector) generatedComponent();
            injector.injectView();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this sheet resolve through the
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
