/*
 * Hilt base class for the onboarding activity. It lazily builds one ActivityComponentManager,
 * hands out that manager's component, and uses the component to inject the activity before normal
 * creation runs. The ViewModel factory is also routed through Hilt, so ViewModels can be created
 * through Hilt's factory.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseOnBoardingActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully
     * published manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock object guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public BaseOnBoardingActivity() {
        super("OnBoardingActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory; if that yields null, the plain default factory is used
        // instead.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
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
    public void onCreate(Bundle bundle) {
        // This cast fails unless the generated component implements OnBoardingInjector.
        OnBoardingInjector injector = (OnBoardingInjector) generatedComponent();
        // Throws ClassCastException for any subclass other than OnBoardingActivity.
        OnBoardingActivity activity = (OnBoardingActivity) this;
        // Injection runs before super.onCreate, so injected members are in place before the base
        // class's creation logic runs.
        injector.inject();
        super.onCreate(bundle);
    }
}
