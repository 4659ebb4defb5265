/*
 * Base activity that lazily builds one Hilt activity component, uses Hilt for ViewModel factories,
 * and injects itself before the base onCreate runs. The component manager is created under a lock
 * on first use, and later calls share it.
 */
package app.main.callbacks;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import com.torritra.ui.activity.main.MainActivity;

public abstract class BindingActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BindingActivity() {
        super("MainActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one. The plain default is returned only if Hilt yields
        // null.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager.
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
        // Injection runs before super.onCreate so the base class sees injected fields. The cast
        // requires this to be a MainActivity.
        ActivityInjector injector = (ActivityInjector) generatedComponent();
        MainActivity activity = (MainActivity) this;
        injector.injectMainActivity();
        super.onCreate(savedInstanceState);
    }
}
