/*
 * Bottom-sheet base that, on first attach, wraps the host context, obtains the fragment's
 * generated component and calls bindEvents on it. generatedComponent lazily creates one
 * FragmentComponentManager per instance, using double-checked locking on componentLock. The stored
 * wrapper serves getContext and the layout inflater, and whether it is null decides if onAttach
 * still has to do the setup.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.sheet.InteractionBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBaseD2 extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  /**
   * Dedicated monitor for manager creation, so creation does not lock on the fragment object
   * itself.
   */
  public final Object componentLock = new Object();

  public HiltFragmentBaseD2(final String pageId) {
    super(pageId);
  }

  @Override
  public final Context getContext() {
    // Callers get null here until the fragment has been attached.
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Both onAttach overloads run this block; whichever runs first does the setup and the other
    // skips it.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The component object must implement EventBinder_GeneratedInjector, or this cast throws.
      EventBinder_GeneratedInjector injector = (EventBinder_GeneratedInjector) generatedComponent();
      // Restricts this base to SessionDetailBottomSheet subclasses; any other subclass fails here
      // with ClassCastException.
      SessionDetailBottomSheet fragment = (SessionDetailBottomSheet) this;
      injector.bindEvents();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Example: attach to activity X, then to activity Y without clearing the wrapper, and this
    // check throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      EventBinder_GeneratedInjector injector = (EventBinder_GeneratedInjector) generatedComponent();
      SessionDetailBottomSheet fragment = (SessionDetailBottomSheet) this;
      injector.bindEvents();
    }
  }

}
