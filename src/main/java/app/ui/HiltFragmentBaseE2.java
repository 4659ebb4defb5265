/*
 * Sets up a bottom sheet for injection. The first onAttach wraps the host context in a
 * FragmentContextWrapper, fetches the generated component from a lazily created
 * FragmentComponentManager, and calls readArguments on it through the ArgumentReader interface.
 * Afterwards, getContext and the layout inflater expose the wrapper instead of the host context.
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

public abstract class HiltFragmentBaseE2 extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards only the creation of componentManager; reads after creation take no lock.
   */
  public final Object componentLock = new Object();

  public HiltFragmentBaseE2(final String pageId) {
    super(pageId);
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Built from this fragment and the inherited factory; the inherited one is returned again when
    // the helper gives null.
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
          // Created once per instance, on the first call to generatedComponent from any method.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      // Reads the host context from super because getContext here returns the wrapper being
      // created.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ArgumentReader injector = (ArgumentReader) generatedComponent();
      // Only a SingleDeviceDialog subclass gets past this cast; the readArguments call after it
      // takes no arguments.
      SingleDeviceDialog fragment = (SingleDeviceDialog) this;
      injector.readArguments();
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
    // Re-attaching to the same activity passes; a different activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ArgumentReader injector = (ArgumentReader) generatedComponent();
      SingleDeviceDialog fragment = (SingleDeviceDialog) this;
      injector.readArguments();
    }
  }

}
