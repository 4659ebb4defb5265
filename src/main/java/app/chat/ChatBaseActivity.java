/*
 * Generic over the layout's binding type T and passes the name MessageListActivity to
 * BaseBindingActivity's constructor. generatedComponent() builds the ActivityComponentManager
 * under componentLock with a check before and inside the lock, and the default ViewModel factory
 * is Hilt's activity factory wrapped around the framework's.
 */
package app.chat;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the chat list screen: a binding activity whose ViewModels come from the app's component
 * (built from their constructors). The component manager is created once, on first use.
 */
public abstract class ChatBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null test in generatedComponent sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ChatBaseActivity() {
    super("MessageListActivity");
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's own factory is handed in as the fallback Hilt uses for ViewModels it does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The outer test avoids locking once the manager exists; the inner one stops two threads from
    // both creating it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
