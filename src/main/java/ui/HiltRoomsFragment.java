/*
 * Base over BaseTitleFragment, not plain Fragment, that attaches a Hilt fragment component. The
 * first attach wraps the host context, exposes the wrapper through getContext, and calls
 * initialize() on the component cast to FragmentInitializer. Later attaches are checked against
 * the original activity. The layout inflater and default ViewModel factory pass through Hilt's
 * fragment helpers.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRoomsFragment extends BaseTitleFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile, so the lazily created manager is safely published to threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The outer null test avoids locking on every call, and the inner test under the lock prevents
    // a second manager.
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
  public final Context getContext() {
    // Returns null until onAttach runs, then the wrapper.
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads share this guard, so initialize() runs once per fragment instance.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((FragmentInitializer) generatedComponent()).initialize();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The returned inflater is built over a context wrapper for this fragment, not the plain one
    // from the parent class.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A reattach to a different activity than the stored wrapper's fails checkState with
    // IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext)== activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((FragmentInitializer) generatedComponent()).initialize();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the inherited factory when Hilt's returns null.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
}
