/*
 * Connects a bottom sheet to Hilt. The first attach wraps the host context, lazily builds a
 * FragmentComponentManager and casts its component to Injector to inject the sheet. getContext and
 * onGetLayoutInflater both hand out component-aware contexts, so views inflated through the sheet
 * see the fragment's component. Both onAttach overloads share the componentContext null check, so
 * injection runs at most once per instance.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.sheet.InteractionBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** A base bottom sheet that lets its fragment receive injected dependencies. */
public abstract class BaseBottomSheetFragment extends InteractionBottomSheet
    implements GeneratedComponentManager<Object> {

  /** The component manager, created lazily. */
  public volatile FragmentComponentManager componentManager;

  /** The lock for creating the component manager. */
  public final Object componentLock = new Object();

  /** Context returned by {@link #getContext()}. */
  public ContextWrapper componentContext;

  public BaseBottomSheetFragment(String TAG) {
    super(TAG);
  }

  /**
   * Returns null until an onAttach overload has set componentContext.
   */
  @Override
  public final Context getContext() {
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the factory from DefaultViewModelFactories, and falls back to the superclass factory when
    // that returns null.
    ViewModelProvider.Factory viewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (viewModelProviderFactory != null) {
      return viewModelProviderFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets this unlocked read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call delegates to the single manager, which yields the component.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only the first attach creates the wrapper and injects, and later attaches keep the existing
    // wrapper.
    if (componentContext == null) {
      // The wrapper is built around super.getContext(), which exists once super.onAttach has run.
      // The generated component must implement Injector, or the cast that follows throws
      // ClassCastException.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((Injector) this.generatedComponent()).inject();

    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(
        savedInstanceState);
    // Builds a new ContextWrapper around the parent inflater on every call.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(superLayoutInflater,
            this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // This shares the null check with onAttach(Context), so whichever overload runs first performs
    // the only injection.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((Injector) this.generatedComponent()).inject();
    }
  }
}
