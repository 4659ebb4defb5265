/*
 * Connects a fragment to its own Hilt component. On the first attach the inherited context is
 * wrapped by FragmentComponentManager, and the wrapper becomes what getContext returns. The
 * component is then built lazily and injectV2Fragment is called on it, so the component must
 * implement V2FragmentInjector. The layout inflater and default ViewModel factory also go through
 * Hilt's helpers, and every override is final so subclasses cannot bypass these steps.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A base class for Android Fragments that have a Hilt component.
 */
public abstract class HiltFragmentBaseV2 extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach, so getContext returns null before then; a non-null value is
   * what blocks a second wrap and injection.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    return componentContext;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the inherited factory when Hilt's fragment factory lookup yields null.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // The component context is created and the fragment injected only on the first attach.

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext returns the field, which is still
      // null here.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((V2FragmentInjector) generatedComponent()).injectV2Fragment();
    }
  }

  @Override
  @CallSuper
  @NonNull
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inherited inflater's context together with this fragment, so views inflated
    // through it get a context tied to the fragment.
    return LayoutInflater.from(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @Deprecated
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Fragment's own onAttach(Context) calls this overload when an activity hosts the fragment. In
    // that case this block runs first, and the check in the other overload then finds the field
    // already set.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((V2FragmentInjector) generatedComponent()).injectV2Fragment();
    }
  }
}
