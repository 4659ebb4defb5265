/*
 * Base for a bottom sheet that receives injection from a generated component the first time it
 * attaches. Attaching stores a FragmentContextWrapper around the host context, builds the
 * FragmentComponentManager on demand and calls injectFragment on the component. The wrapper then
 * backs getContext, the layout inflater and the run-once check. The component must implement
 * FragmentInjector, or the cast in onAttach throws.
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

public abstract class HiltFragmentBaseB2 extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;
  /**
   * Read without the lock on the fast path, so it is volatile; componentLock guards the one-time
   * creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public HiltFragmentBaseB2(final String pageId) {
    super(pageId);
  }

  @Override
  public final Context getContext() {
    return contextWrapper;
  }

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
    // Double-checked: the outer test skips locking once the manager is built, and the inner one
    // stops two threads from each creating a manager.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX Fragment.onAttach(Context) can itself call onAttach(Activity), so this test keeps
    // wrapping and injection to a single run.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // This cast throws at attach time if the subclass is not TalsaRiaDelegateProfileBottomSheet.
      TalsaRiaDelegateProfileBottomSheet fragment = (TalsaRiaDelegateProfileBottomSheet) this;
      injector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views reach the same component as the
    // fragment.
    return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach; otherwise the new activity must be the one
    // found from the existing wrapper.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      TalsaRiaDelegateProfileBottomSheet fragment = (TalsaRiaDelegateProfileBottomSheet) this;
      injector.injectFragment();
    }
  }

}
