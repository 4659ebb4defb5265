/*
 * Adds dependency injection setup to a bottom sheet. It lazily creates a fragment component
 * manager, wraps the host context so lookups go through that manager, and injects on the first
 * attach. Both attach callbacks follow one rule: the context wrapper is created once, and
 * injection runs only while it is still null, so a later attach does not inject again. The layout
 * inflater is rebuilt over a wrapped context, and view model creation prefers the factory supplied
 * by the injection library.
 */
package meeting.schedule.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.sheet.InteractionBottomSheet;

/**
 * Base bottom sheet that creates its component on demand and injects itself on first attach. Its
 * context is a ContextWrapper.
 */
public abstract class ComponentManagerFragment extends InteractionBottomSheet
        implements GeneratedComponentManager<Object> {
    /**
     * This stays null until the first attach. Because getContext returns it, the fragment reports
     * a null context before attach.
     */
    public ContextWrapper componentManager;
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();


    public ComponentManagerFragment(String tag) {
        super(tag);
    }

    // Uses the injected view model factory when there is one, else the default factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (defaultFactory != null) {
            return defaultFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Context getContext() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, with double-checked locking.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The manager object is built once, and each call asks it for the component.
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentManager == null) {
            // super.getContext() is used here because the overridden getContext would return the
            // wrapper, which is still null.
            componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast requires this instance to be a MyScheduleMeetingBottomSheet; any other
            // subclass throws ClassCastException at this point.
            MyScheduleMeetingBottomSheet fragment = (MyScheduleMeetingBottomSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment that is already attached must not be attached again to another activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        // This is the same one-time setup as in the Context overload; whichever attach callback
        // runs first performs it.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MyScheduleMeetingBottomSheet fragment = (MyScheduleMeetingBottomSheet) this;
            injector.injectFragment();
        }
    }
}
