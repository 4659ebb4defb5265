/*
 * Base activity for the session detail screen that connects it to Hilt. It lazily creates one
 * ActivityComponentManager and hands out that manager's component. In onCreate it uses the
 * component to inject the activity before the base class runs, and it routes default ViewModel
 * creation through Hilt's activity factory.
 */
package app.session.detail;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import com.torritra.ui.activity.session.SessionDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SessionDetailBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * volatile combined with the second null check under componentLock means concurrent first
     * calls create only one manager. Later calls read it without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public SessionDetailBaseActivity() {
        super("SessionDetailActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory. If Hilt returns null, the plain superclass factory is used
        // instead.
        ViewModelProvider.Factory create = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return create != null ? create : super.getDefaultViewModelProviderFactory();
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
    public void onCreate(Bundle bundle) {
        // Dependencies are injected before the base class sets up the screen.
        EventSettings2 injector = (EventSettings2) generatedComponent();
        SessionDetailActivity activity = (SessionDetailActivity) this;
        injector.injectEventSettings();
        super.onCreate(bundle);
    }
}
