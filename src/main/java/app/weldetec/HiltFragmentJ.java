/*
 * Abstract androidx Fragment backed by a Hilt fragment component that FragmentComponentManager
 * builds on demand. On the first attach it installs a component-aware wrapper of the host context,
 * creates the component and calls load on it as a Loadable. The context field guards both onAttach
 * overloads, so load happens a single time, and the Activity overload also rejects attaching to a
 * different activity. getContext and layout inflation rely on component-bound wrappers, and the
 * ViewModel factory comes from DefaultViewModelFactories when it supplies one.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentJ extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach; setting it is what keeps load from running again.
     */
    public ContextWrapper context;
    /**
     * Volatile so the unlocked fast path in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltFragmentJ() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Returns the stored wrapper, or null if the fragment has not attached yet.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // First attach only; the component must implement Loadable, otherwise the cast throws
        // ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Loadable) generatedComponent()).load();
        }
    }

    /**
     * Checking for null both outside and inside componentLock means concurrent first calls still
     * share one manager.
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
        // Uses DefaultViewModelFactories.c's factory when non-null, otherwise the default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Views inflated by this fragment receive a context wrapper bound to its component, not the
     * bare inherited one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.context;
        // Throws with this message if a wrapper is already stored and its activity differs in
        // identity from activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Loadable) generatedComponent()).load();
        }
    }
}
