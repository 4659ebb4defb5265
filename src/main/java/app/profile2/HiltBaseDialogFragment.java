/*
 * Base title fragment that builds a FragmentComponentManager on demand and returns its generated
 * component. On first attach it wraps the host context and injects members through a cast to
 * FragmentInjector. getContext, the layout inflater and the default ViewModel factory all go
 * through that wrapper or component. A state check fails when the fragment is attached again to an
 * activity other than the wrapped one.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.BaseTitleFragment;

/**
 * Base fragment that sets up its component and injects members on first attach.
 */
public abstract class HiltBaseDialogFragment extends BaseTitleFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach, so getContext returns null before it.
     */
    public android.content.ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Final lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // The wrapped context created in onAttach.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefer the component's factory, else fall back to the default one.
        ViewModelProvider.Factory hiltFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // super.getDefaultViewModelProviderFactory() is called again only when no factory came
        // back.
        return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This check makes creation and injection run once, even when both onAttach overloads fire
        // in one attach.
        if (contextWrapper == null) {
            // Wrap the original context, then inject members.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super is wrapped, not replaced.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate layouts using the wrapper context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach or when the wrapper already belongs to this activity; a
        // different activity fails with the message.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

}
