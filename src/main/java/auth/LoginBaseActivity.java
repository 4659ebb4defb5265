/*
 * Supplies the two login screens with a lazily built activity component, Hilt's view-model factory
 * and injection before creation. onCreate fetches the component, casts it to LoginInjector and
 * calls the inject method for the concrete screen, then runs the base class's creation. The
 * manager is built at most once per activity, under componentLock.
 */
package auth;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of the login screens (LoginActivity, LoginWithCodeActivity): builds the activity
 * component lazily and injects before the activity is created. The class name given to the base
 * selects the socket tracking policy.
 */
public abstract class LoginBaseActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent only sees a fully assigned
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * With no name given, the base is told LoginWithCodeActivity, whatever the subclass is.
     */
    public LoginBaseActivity() {
        this("LoginWithCodeActivity");
    }

    public LoginBaseActivity(String className) {
        super(className);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one; if it comes back null, the plain default factory
        // is used instead.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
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
        // The cast throws ClassCastException unless the activity component implements
        // LoginInjector.
        LoginInjector injector = (LoginInjector) generatedComponent();
        // LoginActivity gets its own inject call; every other subclass is treated as the code
        // login.
        if (this instanceof com.torritra.ui.activity.login.LoginActivity) {
            injector.injectLoginActivity();
        } else {
            injector.injectLoginWithCodeActivity();
        }
        // Injection comes before super.onCreate, so the base class's creation already runs on an
        // injected screen.
        super.onCreate(savedInstanceState);
    }
}
