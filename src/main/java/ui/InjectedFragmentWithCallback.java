package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bc.Preconditions;
import el.HiltViewModelFactories;
import fl.ComponentContextWrapper;
import fl.ComponentManager;
import hl.GeneratedComponent;

/**
 * Hilt-injected fragment base that signals ReadyCallback once it is first attached.
 */
public abstract class InjectedFragmentWithCallback extends Fragment
        implements GeneratedComponent<Object> {

    public final Object componentLock = new Object();
    /**
     * Volatile for safe double-checked lazy creation.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;

    /**
     * The wrapped component context, null until attached.
     */
    @Nullable
    @Override
    public final Context getContext() {
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt factory first, framework default second.
        ViewModelProvider.Factory factory =
                HiltViewModelFactories.getViewModelFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The lock is only taken while the manager is still null; the inner check stops a second
        // one being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Wraps the context and injects only on the first attach.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            ((ReadyCallback) generatedComponent()).onReady();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The inflater is wrapped so views get the component context.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                new ComponentContextWrapper(parentInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A re-attach must be to the same activity, so retained fragments fail here.
        Context parentContext = componentContext;
        Preconditions.checkState(
                parentContext == null
                        || ComponentManager.unwrapActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            ((ReadyCallback) generatedComponent()).onReady();
        }
    }
}
