/*
 * Abstract title-fragment base that injects itself through Hilt on its first attach. Either
 * onAttach overload wraps the host context, casts the lazily built component to
 * FragmentEntryPointP and calls injectFragmentC. After that, getContext and the layout inflater go
 * through the wrapped context. The default ViewModel factory comes from DefaultViewModelFactories,
 * or from the superclass when that returns null.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.BaseTitleFragment;

public abstract class HiltFragmentC extends BaseTitleFragment implements GeneratedComponentManager<Object> {
  /**
   * Built lazily by generatedComponent; it is volatile so the unlocked null check sees a manager
   * that another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Null until the first attach; once set, it marks injection as done and is the value getContext
   * returns.
   */
  public ContextWrapper componentContext;

  @Override
  @Nullable
  public final Context getContext() {
    return componentContext;
  }

  @NonNull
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
    // Double-checked locking: once the manager exists no lock is taken, and two racing threads
    // never both build one.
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
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that super.getContext() holds the host context to wrap; the
    // null check limits injection to one run if both overloads fire for the same attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentEntryPointP injector = (FragmentEntryPointP) generatedComponent();
      injector.injectFragmentC();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated by this fragment see its component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a context from an earlier attach belongs to a different
    // activity than the one now passed in.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentEntryPointP injector = (FragmentEntryPointP) generatedComponent();
      injector.injectFragmentC();
    }
  }
}
