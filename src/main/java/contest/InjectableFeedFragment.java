/*
 * Hilt base for a plain Fragment. On first attach it wraps the host context, builds the fragment
 * component and injects through BottomSheetInjector. It also sends ViewModel factories and
 * inflated layouts through Hilt. getContext exposes the wrapper held in componentContext, so it
 * stays null until attach. The component manager is built lazily under componentLock and then
 * reused.
 */
package contest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFeedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Returns the Hilt-wrapped context, which is null until onAttach has run.
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory only when Hilt yields null.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent first calls build one manager.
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

        // Guarded by the null check, so injection happens once even if both onAttach overloads are
        // called.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            // This fragment must be a ContestListFragment2, or the cast throws ClassCastException.
            ContestListFragment2 fragment = (ContestListFragment2) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException if the fragment is reattached to a different activity
        // than its wrapped context.
        dagger.hilt.internal.Preconditions.checkState(
            componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            ContestListFragment2 fragment = (ContestListFragment2) this;
            injector.inject();
        }
    }
}
