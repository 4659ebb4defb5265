/*
 * Abstract androidx Fragment that obtains a Hilt fragment component through a lazily built
 * FragmentComponentManager. On the first attach it wraps the host context, builds the component
 * and calls sync on it as a Syncable. The context field serves as the run-once guard for both
 * onAttach overloads, so sync runs once per instance, and the Activity overload also rejects a
 * re-attach to another activity. getContext and layout inflation both use component-aware
 * wrappers, and ViewModel factories come from DefaultViewModelFactories when it offers one.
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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach; once set, the sync step is skipped on every later attach.
     */
    public ContextWrapper context;
    /**
     * The volatile read lets generatedComponent skip the lock once the manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltFragment() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Returns the wrapper stored at attach, so callers get null before it is set.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // First attach only; the component must implement Syncable, otherwise the cast throws
        // ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Syncable) generatedComponent()).sync();
        }
    }

    /**
     * Double-checked locking guarantees a single manager per fragment, even if two threads ask at
     * the same time.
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
        // The default factory is used only if DefaultViewModelFactories.c returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * The inherited inflater becomes a component-bound wrapper, so inflated views resolve against
     * this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.context;
        // Throws with this message when a stored wrapper's activity is a different instance from
        // the one being attached.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Syncable) generatedComponent()).sync();
        }
    }
}
