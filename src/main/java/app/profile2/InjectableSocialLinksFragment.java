/*
 * Hooks a fragment into Hilt. The first onAttach wraps the parent context into componentContext,
 * gets the fragment component, and calls inject() on it as a SocialLinksFragmentInjector. The
 * getContext() override returns the wrapper, so it is null before attaching, and
 * onGetLayoutInflater wraps the inflater context too. The component manager is built lazily, at
 * most once, under componentLock, and Hilt supplies the view-model factory.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.media.util.Preconditions;
import ui.BaseTitleFragment;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for fragments using Hilt dependency injection.
 */
public abstract class InjectableSocialLinksFragment extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach. The null tests in both onAttach overloads keep injection to a
     * single run.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked read in generatedComponent sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory over the superclass default is preferred; the default is used only when
        // Hilt yields null.
        ViewModelProvider.Factory main = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (main != null) {
            return main;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once even if several threads call this
        // together.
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

        // Injection runs only while no wrapper exists yet, so a second attach does not inject
        // again.
        if (componentContext == null) {
            Context parentContext = super.getContext();
                componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);

            SocialLinksFragmentInjector injector = (SocialLinksFragmentInjector) this.generatedComponent();
            SocialLinksFragment uiFragment = (SocialLinksFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the default inflater's context so inflated views get the fragment wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);



            // If a wrapper exists, it must belong to this same activity, or the check fails with
            // the message shown.
            Preconditions.checkState(
                    componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        if (componentContext == null) {
            Context parentContext = super.getContext();

                componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);


            SocialLinksFragmentInjector injector = (SocialLinksFragmentInjector) this.generatedComponent();
            SocialLinksFragment uiFragment = (SocialLinksFragment) this;
            injector.inject();
        }
    }
}
