/*
 * Hilt-style bottom-sheet base for the session-details sheet, holding its own fragment component.
 * Attaching, through either overload, wraps the host context once and injects the sheet through
 * the ViewInjector cast of that component. After that, getContext and the inflater return the
 * wrapped context, and view models use Hilt's fragment factory. A second attach with a different
 * activity fails a state check.
 */
package session.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.sheet.InteractionBottomSheet;

public abstract class ComponentSupportFragment extends InteractionBottomSheet implements GeneratedComponentManager<Object> {

  /**
   * Stays null before the first attach, and getContext returns it as is.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public ComponentSupportFragment(String s) {
    super(s);
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the parent's factory only when Hilt returns null.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock keeps two racing callers from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the context once and injects the fragment on first attach.
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((ViewInjector) generatedComponent()).injectSessionDetailsBottomSheet();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The LayoutInflater returned to onCreateView() uses this value as its base context, so we need
    // to wrap it to make intercept getContext() calls.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context makes inflated views resolve to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, or when the wrapped context belongs to the activity now passed in.
    boolean isReattaching = (contextWrapper == null)
        || FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(isReattaching, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
  }

}
