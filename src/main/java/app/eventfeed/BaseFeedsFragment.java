/*
 * Base fragment that wires Hilt injection into a feed screen. On the first attach it wraps the
 * host context, lazily builds the fragment component through generatedComponent, and calls
 * injectFragment on it; later attaches skip that work because hiltContext is already set.
 * getContext and the layout inflater both hand out the wrapped context. ViewModels come from
 * Hilt's default factory, with the superclass factory as the fallback. The concrete fragment must
 * be an EventFeedFragment, since attach casts to it.
 */
package app.eventfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.BaseTitleFragment;

public abstract class BaseFeedsFragment extends BaseTitleFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Set once on the first attach; before that it is null, and getContext returns that null.
     */
    public android.content.ContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Final and created in the constructor, so it exists before the first generatedComponent call.
     */
    public final Object componentLock;

    public BaseFeedsFragment() {
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper rather than the raw host context, so callers resolve dependencies
        // through the fragment.
        return this.hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so inflated views receive the Hilt-aware context instead
        // of the plain one.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The null check limits wrapping and injection to a single run, even when both onAttach
        // overloads fire for the same attach.
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            FeedsFragmentComponent component = (FeedsFragmentComponent) generatedComponent();
            // Throws ClassCastException if any fragment other than EventFeedFragment extends this
            // base.
            EventFeedFragment fragment = (EventFeedFragment) this;
            component.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories factory when present, otherwise the superclass factory.
        ViewModelProvider.Factory delegate = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return (delegate != null) ? delegate : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Volatile plus lock ensure only one dagger.hilt.android.internal.managers.FragmentComponentManager is created per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The returned component belongs to the single manager, so both onAttach overloads inject
        // from the same component.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is allowed only when the wrapped context's activity is the same activity; a
        // different one fails the state check with the message below.
        dagger.hilt.internal.Preconditions.checkState(hiltContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            FeedsFragmentComponent component = (FeedsFragmentComponent) generatedComponent();
            EventFeedFragment fragment = (EventFeedFragment) this;
            component.injectFragment();
        }
    }
}
