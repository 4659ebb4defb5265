/*
 * Bottom-sheet base that connects each instance to a generated fragment component. On first attach
 * it wraps the host context in a FragmentContextWrapper, fetches the component through a lazily
 * built FragmentComponentManager and calls its injection method. After that, getContext and the
 * layout inflater both expose that wrapper. The wrapper field doubles as the run-once flag shared
 * by both onAttach overloads.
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

public abstract class HiltFragmentBaseA2 extends InteractionBottomSheet implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public HiltFragmentBaseA2(final String pageId) {
    super(pageId);
  }

  @Override
  public final Context getContext() {
    // Returns null until onAttach has run, and never returns the raw host context.
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory built from the component and falls back to the inherited one only when
    // the helper returns null.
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
      // super.getContext() is used because the override above would return the still-null wrapper.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FeedPostMapper_GeneratedInjector injector = (FeedPostMapper_GeneratedInjector) generatedComponent();
      // The cast requires the concrete subclass to be RoomLeaveBottomSheet; any other subclass
      // throws ClassCastException here.
      RoomLeaveBottomSheet fragment = (RoomLeaveBottomSheet) this;
      injector.injectFeedPostUseCase();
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
    // Throws IllegalStateException when an instance already wrapped for one activity is attached
    // to another.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FeedPostMapper_GeneratedInjector injector = (FeedPostMapper_GeneratedInjector) generatedComponent();
      RoomLeaveBottomSheet fragment = (RoomLeaveBottomSheet) this;
      injector.injectFeedPostUseCase();
    }
  }

}
