/*
 * Base class for the video-call screen that wires Hilt injection in by hand. It owns the
 * activity's component manager, supplies Hilt's view-model factory, and runs
 * VideoCallInitializer.initialize() before the binding activity's own onCreate.
 */
package app.videocall;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import com.torritra.ui.activity.videocall.VideoCallActivity;

/**
 * Hands out a lazily built component manager through generatedComponent(), which onCreate casts to
 * VideoCallInitializer.
 */
public abstract class BaseVideoCallActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Built at most once by generatedComponent(); it is volatile so that a thread which sees it
    * non-null also sees a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();

   public BaseVideoCallActivity() {
      super("VideoCallActivity");
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory =  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      // When Hilt's factory lookup returns null, the superclass factory is used instead.
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked: the unlocked test skips locking once the manager exists, and the second
      // test under componentLock keeps two threads from each building one.
      if(componentManager == null) {
         synchronized(componentLock) {
            if(componentManager == null) componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      VideoCallInitializer initializer = (VideoCallInitializer) generatedComponent();
      VideoCallActivity activity = (VideoCallActivity) this;
      // initialize runs before super.onCreate so that whatever it sets up is in place when
      // BaseBindingActivity.onCreate runs.
      initializer.initialize();
      super.onCreate(savedInstanceState);
   }
}
