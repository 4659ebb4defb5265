/*
 * Abstract BaseTitleFragment wired to a Hilt fragment component through a lazily created
 * FragmentComponentManager. When first attached it wraps the host context, creates the component
 * and calls refresh on it as a Refreshable. The shared context field is the only guard, so
 * whichever onAttach overload runs first does the work and the other skips it. getContext and
 * onGetLayoutInflater supply component-aware wrappers, and the ViewModel factory falls back as the
 * inner comment describes.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.BaseTitleFragment;

public abstract class HiltActivityFragmentL extends BaseTitleFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then kept; it is the flag both onAttach overloads check before
     * calling refresh.
     */
    public ContextWrapper context;
    /**
     * Volatile so readers that take no lock still see a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltActivityFragmentL() {
        super();
        this.componentLock = new Object();
    }

    /**
     * Gives the wrapper rather than the host context, and null before attach.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach calls refresh; the component has to implement Refreshable,
        // otherwise the cast throws ClassCastException.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Refreshable) generatedComponent()).refresh();
        }
    }

    /**
     * A null check outside and again inside componentLock ensures only one
     * FragmentComponentManager is ever assigned.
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
        // The default factory is used only when DefaultViewModelFactories.c returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Inflation uses a wrapper built from the inherited inflater, tying inflated views to this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.context;
        // Rejects a re-attach whose activity is not the same instance as the one behind the stored
        // wrapper.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Refreshable) generatedComponent()).refresh();
        }
    }
}
