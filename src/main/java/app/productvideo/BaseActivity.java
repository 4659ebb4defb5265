/*
 * Gives a data-binding activity a lazily built Hilt ActivityComponentManager and injects it
 * through ActivityInjector before the rest of creation runs. The view-model factory comes from
 * Hilt, with the superclass factory as fallback.
 */
package app.productvideo;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.listeners2.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A base binding activity for the exhibitor central screen that injects its dependencies
 * before it is created.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Created on first use by generatedComponent; volatile so the unlocked check sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();
  public BaseActivity() {
    // Passes a fixed name to BaseBindingActivity, so every subclass shares it.
    super("WeldeTecActivity");
  }
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory viewModelProviderFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    if (viewModelProviderFactory != null) {
      return viewModelProviderFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, so concurrent first calls create a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  /**
   * Injection runs before super.onCreate, so injected fields are already set while it runs. The
   * component must implement ActivityInjector, or the cast throws ClassCastException.
   */
  @Override
  public void onCreate(Bundle bundle) {
    ((ActivityInjector) generatedComponent()).injectActivity();
    super.onCreate(bundle);
  }
}
