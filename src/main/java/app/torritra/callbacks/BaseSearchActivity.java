/*
 * Supplies Hilt dependency injection for a data-binding search screen. It lazily creates one
 * ActivityComponentManager, serves that manager's component, routes the default ViewModel factory
 * through Hilt, and injects members in onCreate before the superclass runs.
 */
package app.torritra.callbacks;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.search.SearchActivity;

import app.listeners2.BaseBindingActivity;

public abstract class BaseSearchActivity<T extends ViewDataBinding>
    extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so that a manager built on one thread is seen fully built by threads that read it
   * outside the lock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public BaseSearchActivity() {
    super("SearchActivity");
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  	ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  	// Falls back to the superclass's factory when Hilt hands back null.
  	return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  	}

  /**
   * Double-checked locking: the check outside the lock keeps later calls lock-free, and the second
   * check inside it stops two threads from each creating a manager.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Member injection has to run before the activity is created.
    SearchActivityInjector injector = (SearchActivityInjector) generatedComponent();
    // Throws ClassCastException when the runtime instance is not a SearchActivity.
    SearchActivity activity = (SearchActivity) this;
    injector.inject();
    super.onCreate(savedInstanceState);
  }
}
