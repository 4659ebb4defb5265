package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import viewmodel.HiltViewModelFactories;
import component.ComponentContextWrapper;
import component.ComponentManager;
import generated.GeneratedComponent;
import ui.BaseTitleFragment;

/**
 * Base fragment that injects once on first attach and exposes a wrapped context tied to its
 * component.
 */
public abstract class HiltFragmentB extends BaseTitleFragment implements GeneratedComponent<Object> {
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public ComponentContextWrapper componentContext;

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null until the first onAttach has run, and after that the wrapper rather than the
    // host context.
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentViewModelFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile publication plus the lock ensure one manager per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The null check makes injection happen once even though both onAttach overloads can run for
    // the same attach.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      FragmentEntryPointL injector = (FragmentEntryPointL) generatedComponent();
      injector.injectFragmentB();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Wrapping the inflater gives views inflated here access to this fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must be to the same activity; otherwise an IllegalStateException is thrown
    // because the injected objects belong to the old one.
    Preconditions.checkState(
        componentContext == null
            || ComponentManager.getActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      FragmentEntryPointL injector = (FragmentEntryPointL) generatedComponent();
      injector.injectFragmentB();
    }
  }
}
