/*
 * Gives a bottom sheet its generated component and runs injectData on it once, when it is first
 * attached. The component comes from a FragmentComponentManager created lazily under
 * componentLock. The FragmentContextWrapper made at attach time is what getContext returns and
 * what inflated layouts see. Before attach, getContext yields null.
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

public abstract class HiltFragmentBaseC2 extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
  /**
   * Set on the first onAttach call and not reassigned after; non-null means injection has already
   * happened.
   */
  public FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public HiltFragmentBaseC2(final String pageId) {
    super(pageId);
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // A null factory from the Hilt helper leaves the fragment's own default factory in place.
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
    // Any caller, not only onAttach, may trigger creation of the manager here.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Throws ClassCastException if the component does not implement
      // DataInjector_GeneratedInjector.
      DataInjector_GeneratedInjector injector = (DataInjector_GeneratedInjector) generatedComponent();
      // Only ScheduleMeetingBottomSheet subclasses pass this cast.
      ScheduleMeetingBottomSheet fragment = (ScheduleMeetingBottomSheet) this;
      injector.injectData();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is bound to a wrapper that holds this fragment, so layouts inflated
    // through it use the component's context.
    return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Stops a retained instance from being attached to a second activity; a mismatch fails with
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      DataInjector_GeneratedInjector injector = (DataInjector_GeneratedInjector) generatedComponent();
      ScheduleMeetingBottomSheet fragment = (ScheduleMeetingBottomSheet) this;
      injector.injectData();
    }
  }

}
