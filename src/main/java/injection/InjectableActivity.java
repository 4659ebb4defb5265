/*
 * Abstract AppCompatActivity base that builds its Hilt component lazily with double-checked
 * locking. In onCreate it injects itself by casting that component to ActivityInjector and calling
 * injectSplashScreenActivity. Its default ViewModel factory comes from DefaultViewModelFactories,
 * or from the superclass when that returns null.
 */
package injection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * It is volatile so the lock-free null check in generatedComponent sees a manager that was
     * created on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are already set when the
        // superclass's creation work runs.
        ActivityInjector injector = (ActivityInjector) generatedComponent();
        injector.injectSplashScreenActivity();
        super.onCreate(savedInstanceState);
    }
}
