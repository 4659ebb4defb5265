/*
 * Fragment base that gives its subclass a Hilt fragment component and a wrapped context. On the
 * first attach it wraps the host context, stores the wrapper as the fragment's context, and calls
 * setup() on the component cast to MeetingFragment. Later attaches must come from the same
 * activity. Layout inflation and the default ViewModel factory are routed through Hilt in the same
 * way.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAskQuestionStatusFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile, so threads that read it without the lock see a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read avoids the lock once a manager exists, and the
    // locked re-check keeps the manager single per fragment.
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
    // Returns the wrapper, not the raw host context, so the result is null until onAttach has run.
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run for one attach, and this null check keeps the wrapper
    // creation and setup() to a single run.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((MeetingFragment) generatedComponent()).setup();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment, so views inflated here receive a
    // FragmentContextWrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A repeat attach is accepted only from the activity the existing wrapper was built on.
    // Otherwise checkState throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext)== activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((MeetingFragment) generatedComponent()).setup();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // A null Hilt factory falls back to the inherited one.
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
}
