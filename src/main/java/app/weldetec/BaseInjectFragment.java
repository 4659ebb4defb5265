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

/**
 * Hilt base fragment: wraps the context on the first attach and injects the fragment then.
 */
public abstract class BaseInjectFragment extends Fragment implements GeneratedComponentManager<Object> {
    // Returned from getContext(); created on the first attach.
    public ContextWrapper context;
    /**
     * Written once inside the lock and read outside it, so it stays volatile for the
     * double-checked creation in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of the component manager only.
     */
    public final Object lock = new Object();

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory extension = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (extension != null) {
            return extension;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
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
        // Only the first attach wraps the context and injects, so injection runs at most once per
        // instance.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            // The cast fails unless the component from generatedComponent() implements ActivityInjector.
            ActivityInjector injector = ((ActivityInjector) generatedComponent());
            // This cast throws unless the instance is an
            // WeldeTecProductAndServiceFragment; the local is not used after.
            WeldeTecProductAndServiceFragment fragment = (WeldeTecProductAndServiceFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a fresh wrapper around the inflater, unlike the context, which is
        // kept.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must reach the same activity as the wrapped context, because injection is
        // not repeated.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt "
                + "Fragments should not be retained.");

        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            ActivityInjector injector = ((ActivityInjector) generatedComponent());
            WeldeTecProductAndServiceFragment fragment = (WeldeTecProductAndServiceFragment) this;
            injector.inject();
        }
    }
}
