/*
 * A Hilt base fragment. On first attach it wraps the host context in a component context and
 * injects once through ViewInjector. getContext, layout inflation and the default view model
 * factory then all go through that component. The component manager is created lazily with
 * double-checked locking.
 */
package contest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of the contest list screen: the fragment's component context, the view model factory it
 * supplies, and one injection (ViewInjector) on first attach.
 */
public abstract class BaseFragment2 extends ui.BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach; both getContext and getFragmentContext return it.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that double-checked locking never hands another thread a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The lock that guards the manager's first creation.
     */
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        return componentContext;
    }

    /** The context the fragment's views and popups are built with. */
    public Context getFragmentContext() {
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the fragment's own factory when Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager exists; the second stops two threads
        // from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        // Both onAttach overloads call inject, and onAttach(Context) may itself call
        // onAttach(Activity). This guard makes the injection happen once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ViewInjector) generatedComponent()).inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to the same activity passes; an attach to a different activity fails
        // this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component context, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
