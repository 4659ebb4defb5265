/*
 * A Hilt-aware Fragment base. The first onAttach builds a context wrapper around the host context,
 * and getContext() returns that wrapper instead of the framework context; a
 * FragmentComponentManager is made lazily under a lock, and every layout inflater the fragment
 * hands out is rewrapped so inflated views reach the fragment's component. Both onAttach overloads
 * create the wrapper only when none exists, so the first attach decides it.
 */
package app.chat.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of NewChatFragment: a fragment whose ViewModels come from the app's component (built from their
 * constructors). Its context wraps the host's once it is first attached.
 */
public abstract class AttendeeDetailDialog extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set only in onAttach and never cleared, so it outlives a detach.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Returns null before the first onAttach, and after that always the wrapper, even while
   * detached.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework factory is passed as the fallback for ViewModels Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked so the lock is taken only while no manager exists and only one manager is
    // ever created.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      // super.getContext() gives the host's plain context; this class's own getContext would still
      // return the null field here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the activity it wraps must be the one attaching now;
    // reattaching the same instance to another activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from super is rewrapped on every call, so views inflated through it get a
    // context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
