/*
 * Attaches Hilt dependencies to a fragment. On first attach it wraps the parent context, keeps it
 * in componentContext, and calls inject() on the fragment component cast to
 * NotificationsSettingsFragmentInjector. getContext() reports that wrapper, which is null before
 * attach, and the layout inflater is rebuilt on a wrapper too. componentManager is created lazily
 * and at most once under componentLock, and view models use Hilt's fragment factory.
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
public abstract class InjectableNotificationsSettingsFragment extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until attach, then kept. Both onAttach overloads check it before injecting.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's factory wrapped around the superclass default, or that default itself if
        // Hilt returns null.
        ViewModelProvider.Factory main = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (main != null) {
            return main;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check makes later calls cheap; the locked check prevents a second manager
        // when two threads race past the first.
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

        if (componentContext == null) {
            Context parentContext = super.getContext();
                componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);

            // ClassCastException here unless the component implements
            // NotificationsSettingsFragmentInjector.
            NotificationsSettingsFragmentInjector injector = (NotificationsSettingsFragmentInjector) this.generatedComponent();
            NotificationsSettingsFragment uiFragment = (NotificationsSettingsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the fragment wrapper context instead of the plain one from the
        // default inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);



            // After a first attach, attaching to a different activity fails this check with the
            // message shown.
            Preconditions.checkState(
                    componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        if (componentContext == null) {
            Context parentContext = super.getContext();

                componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);


            NotificationsSettingsFragmentInjector injector = (NotificationsSettingsFragmentInjector) this.generatedComponent();
            NotificationsSettingsFragment uiFragment = (NotificationsSettingsFragment) this;
            injector.inject();
        }
    }
}
