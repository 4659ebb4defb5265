/*
 * Connects a fragment to Hilt. generatedComponent builds a FragmentComponentManager once under a
 * lock. Either onAttach overload wraps the host context once, so getContext returns Hilt's
 * wrapper. onGetLayoutInflater wraps every inflater the same way. The view model factory prefers
 * Hilt's factory. Subclasses that override the @CallSuper methods must call through, or the
 * wrapper and inflater are never set.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's glue for the embedded web page fragment: its component is built on first use, its view
 * models come from Hilt's factory and activityContext wraps the host for the views it inflates.
 */
public abstract class BaseWebViewFragment extends Fragment implements GeneratedComponentManager<Object> {
   /** Null until the first onAttach. */
   public ViewComponentManager.FragmentContextWrapper activityContext;
   /**
    * Volatile for the double-checked creation in generatedComponent, so the unlocked first check
    * never sees a half-built manager.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object fragmentComponentManagerLock = new Object();

   @Override
   public final Context getContext() {
      // Returns Hilt's wrapper rather than the host's own context.
      return this.activityContext;
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      // Falls back to the fragment's default factory when Hilt supplies none.
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }

   @Override
   public final Object generatedComponent() {
      if (this.fragmentComponentManager == null) {
         synchronized (this.fragmentComponentManagerLock) {
            // The second check inside the lock means two threads that both pass the first check
            // create only one manager.
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.fragmentComponentManager.generatedComponent();
   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      // Only the first attach creates the wrapper; a later re-attach keeps the one already made.
      if (this.activityContext == null) {
         this.activityContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   @CallSuper
   @NonNull
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps on every call, so each inflater this fragment hands out builds its views under
      // Hilt's context.
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Deprecated
   @CallSuper
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // The same once-only wrapping as the Context overload, for the older Activity callback.
      if (this.activityContext == null) {
         this.activityContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }
}
