/*
 * Gives a BaseTitleFragment subclass a Hilt fragment component. On the first attach, through
 * whichever onAttach overload runs first, it wraps the inherited context with
 * FragmentComponentManager and keeps the wrapper as the fragment's context. It then builds the
 * generated component lazily and calls onPageLoaded on it, so that component must implement
 * PageLoadListener or the cast throws. The layout inflater and the default ViewModel factory also
 * pass through Hilt's helpers, and every override is final so subclasses cannot skip these steps.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFragment extends BaseTitleFragment implements GeneratedComponentManager<Object> {
   /**
    * Null until the first attach, so getContext and getMContext return null before then. Once it
    * is set, neither onAttach overload wraps the context or calls onPageLoaded again.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager
    * published by another thread.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object fragmentComponentManagerLock = new Object();

   public final Context getContext() {
      return this.componentContext;
   }

   /** The context under the name the fragments read it by. */
   public final Context getMContext() {
      return getContext();
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      // Prefers Hilt's fragment factory built around the inherited default, and uses the inherited
      // default alone when that lookup yields null.
      return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }

   public final Object generatedComponent() {
      // Checked once without the lock and again inside it, so concurrent first calls still create
      // only one manager.
      if (this.fragmentComponentManager == null) {
         Object lock = this.fragmentComponentManagerLock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   @CallSuper
   @Override
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      if (this.componentContext == null) {
         // Wraps super.getContext() because this class's getContext returns the field, which is
         // still null at this point.
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         ((PageLoadListener) this.generatedComponent()).onPageLoaded();
      }

   }

   @CallSuper
   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Deprecated
   @CallSuper
   @Override
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // A retained fragment must not be attached to a different activity.
      dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         ((PageLoadListener) this.generatedComponent()).onPageLoaded();
      }

   }
}
