/*
 * Hilt-style bottom-sheet base that supplies its own fragment component, wrapped context and
 * view-model factory. On the first attach, either onAttach overload wraps the host context, lazily
 * builds the fragment component and calls the injector method on it. getContext and the layout
 * inflater then expose the wrapped context, so lookups made from the fragment reach that
 * component. The deprecated Activity overload also rejects a later attach to a different activity.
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

public abstract class ComponentFragment extends InteractionBottomSheet implements GeneratedComponentManager<Object> {

  /**
   * Null until the first attach, and getContext returns this field, so it yields null before then.
   */
  public android.content.ContextWrapper contextWrapper;
  /**
   * Volatile so that a thread seeing it non-null also sees the fully built manager during the
   * double-checked creation below.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public ComponentFragment(String s) {
    super(s);
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the parent's default factory, and the fallback below is used only if it
    // returns null.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Checked once outside the lock and again inside it, so at most one manager is created even
    // with concurrent callers.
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
      ((ActivityInjector) generatedComponent()).injectAllSessionsBottomSheetFragment();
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when nothing is wrapped yet or when the wrapped context resolves to this same
    // activity.
    boolean isReattaching = (contextWrapper == null)
        || FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(isReattaching, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
  }

}
