/*
 * Hilt-style base for the session-list title fragment that owns a lazily created fragment
 * component. The first attach, through either overload, wraps the host context and injects the
 * fragment through the FragmentInjector cast of the component. getContext and the inflater then
 * hand out that wrapped context, and view models come from Hilt's fragment factory. Unlike the
 * bottom-sheet bases, it has no constructor argument and extends BaseTitleFragment.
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

import ui.BaseTitleFragment;

public abstract class ComponentViewFragment extends BaseTitleFragment implements
    GeneratedComponentManager<Object> {

  /**
   * Null before the first attach, and getContext returns it directly, so it yields null until
   * then.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Volatile so a reader that sees the manager non-null also sees it fully constructed.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    // The parent's factory is returned only when Hilt supplies none.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // The lock and the repeated null check ensure a single manager even under concurrent first
    // calls.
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
      ((FragmentInjector) generatedComponent()).injectSessionListFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Wraps and injects only on the first call, because ensureContext skips once contextWrapper is
    // set.
    ensureContext();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The LayoutInflater returned to onCreateView() uses this value as its base context, so we need
    // to wrap it to make intercept getContext() calls.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater built on the wrapped context lets views inflated in onCreateView reach this
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach to a different activity fails the check passed to dagger.hilt.internal.Preconditions.checkState.
    boolean isReattaching =
        (contextWrapper == null) || FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(
        isReattaching,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
  }
}
