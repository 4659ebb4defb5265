/*
 * Base class for the set-password screen. The activity's dependency component is created once, on
 * first use. onCreate then runs injection before any other creation work. generatedComponent hands
 * out that component. The view model factory comes from Hilt's activity factory, with the default
 * one as a fallback.
 */
package app.login.listeners;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.SetPasswordActivity;

import app.listeners2.BaseBindingActivity;
import auth.LoginInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of the set-password screen: builds the activity component lazily and injects
 * before the activity is created.
 */
public abstract class BaseLoginActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the manager, once written under the lock, visible to other threads without
     * taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseLoginActivity() {
        super("SetPasswordActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // When Hilt's factory is null, the default factory from the superclass is returned.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager. Later calls skip the
        // lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LoginInjector injector = (LoginInjector) generatedComponent();
        SetPasswordActivity activity = (SetPasswordActivity) this;
        // Injection comes before super.onCreate, so injected fields are ready for any creation
        // code in the superclass.
        injector.injectSetPasswordActivity();
        super.onCreate(savedInstanceState);
    }
}
