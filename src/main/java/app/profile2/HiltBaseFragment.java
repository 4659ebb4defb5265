/*
 * Base title fragment that creates a FragmentComponentManager lazily and exposes its generated
 * component. On first attach it wraps the host context and runs injection through a cast to
 * DialogFragmentInjector. getContext, the layout inflater and the default ViewModel factory are
 * all served through that wrapper or component. Attaching again to a different activity than the
 * wrapped one fails a state check.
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
public abstract class HiltBaseFragment extends BaseTitleFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, so getContext returns null until then.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile is needed for the double-checked creation in generatedComponent(); without it another thread could
     * see a partly built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Final lock for the one-time creation of componentManager.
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
        ViewModelProvider.Factory provided = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Calls super a second time only when no factory was returned.
        return provided != null ? provided : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second read inside the
        // lock keeps two threads from each creating one.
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
        // The null guard keeps wrapper creation and injection to a single run across both onAttach
        // overloads.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Inject members once the context wrapper exists.
            ((DialogFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment get the wrapper as their context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message when the fragment is attached to a different activity than its
        // existing wrapper.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((DialogFragmentInjector) generatedComponent()).inject();
        }
    }
}
