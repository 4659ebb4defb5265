/*
 * Connects an activity to Hilt. generatedComponent creates one ActivityComponentManager the first
 * time it is called. onCreate casts that manager's component to ActivityInjector and injects
 * before the base class's own onCreate runs. The ViewModel factory uses Hilt's factory and falls
 * back to the platform default.
 */
package app.eventlist;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.event_list.EventListActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import app.listeners2.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BindingActivityBase<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    /**
     * Created at most once. It is volatile so the unlocked first check in generatedComponent sees
     * a fully built manager, and the lock stops two threads from each creating one.
     */
    public volatile ActivityComponentManager componentManager;

    public BindingActivityBase() {
        super("EventListActivity");
        this.componentLock = new Object();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // If Hilt returns no factory, the plain default factory from the superclass is used.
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
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // setup runs. The cast below throws ClassCastException for any subclass other than
        // EventListActivity.
        ActivityInjector injector = (ActivityInjector) generatedComponent();
        // this base only backs EventListActivity
        EventListActivity activity = (EventListActivity) this;
        injector.injectActivity();
        super.onCreate(bundle);
    }
}
