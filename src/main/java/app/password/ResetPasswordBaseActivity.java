/*
 * Handles Dagger Hilt setup for the reset-password screen. A single ActivityComponentManager is
 * created lazily and reused on every later generatedComponent call. onCreate casts the component
 * to ResetPasswordInjectable and injects, and only then calls the base onCreate. View model
 * factories come from Hilt's activity factory, falling back to the superclass default.
 */
package app.password;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity;

import app.listeners2.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ResetPasswordBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory activityViewModelFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (activityViewModelFactory != null) {
            return activityViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public ResetPasswordBaseActivity() {
        super("ResetPasswordActivity");
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and once inside it, so concurrent first calls
        // still create just one manager.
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
        // The component must implement ResetPasswordInjectable and this must be a
        // ResetPasswordActivity, else ClassCastException. Injection happens before super.onCreate
        // so the base setup finds injected members in place.
        ResetPasswordInjectable resetPasswordInjectable = (ResetPasswordInjectable) generatedComponent();
        ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this;
        resetPasswordInjectable.injectResetPasswordActivity();
        super.onCreate(savedInstanceState);
    }
}
