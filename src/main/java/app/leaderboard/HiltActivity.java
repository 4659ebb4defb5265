/*
 * Base binding activity that lazily builds one ActivityComponentManager per instance and injects
 * through the component, cast to ActivityInjector, before the base onCreate runs. The default
 * ViewModel factory goes through Hilt's activity factory, and the inherited factory is the
 * fallback. The constructor passes a fixed string to BaseBindingActivity.
 */
package app.leaderboard;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that read it
     * outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltActivity() {
        super("LeadearboardPointsRewardActivity");
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once a manager exists, and the re-check under the lock
        // stops two threads from each creating one.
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
        ((ActivityInjector) generatedComponent()).inject();
        // Injection runs first, so the base onCreate and anything it triggers already see injected
        // members.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When Hilt's lookup returns null, the inherited factory is used instead.
        ViewModelProvider.Factory factory = DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return (factory != null)
                ? factory
                : super.getDefaultViewModelProviderFactory();
    }
}
