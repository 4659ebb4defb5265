/*
 * Wires the feed detail screen into Hilt. It lazily creates a single ActivityComponentManager per
 * activity and exposes its generated component. In onCreate it uses that component to run the
 * FeedDetailActivity injection hook before BaseBindingActivity's own creation. The default
 * ViewModel factory goes through Hilt's activity factory, so ViewModels requested on this screen
 * can be built by Hilt. The casts in onCreate require that the instance is a FeedDetailActivity
 * and that the component implements FeedDetailInjector.
 */
package app.feed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FeedDetailBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Set once under lock and read without it; volatile lets threads that skip the lock see the
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    public FeedDetailBaseActivity() {
        super("FeedDetailActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's factory is passed to Hilt as its fallback and is returned directly if
        // Hilt yields null.
        ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (hiltFactory != null) {
            return hiltFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, safe across threads
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // This re-check under the lock keeps two threads that both saw null from creating
                // two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle b) {
        // Throws ClassCastException if the generated component does not implement
        // FeedDetailInjector.
        FeedDetailInjector injector = (FeedDetailInjector) generatedComponent();
        FeedDetailActivity activity = (FeedDetailActivity) this;
        // Injection runs before super.onCreate, so the base class creates the screen afterwards.
        injector.injectFeedDetailActivity();
        super.onCreate(b);
    }
}
