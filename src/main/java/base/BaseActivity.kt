/*
 * generatedComponent builds the ActivityComponentManager on its first call, under the activity's
 * own lock, and delegates to it after that. The factory getter asks Hilt for an activity factory
 * wrapped around the default one, so the screen's view models are built through the component.
 */
package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.listeners2.BaseBindingActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's glue for a screen on BaseBindingActivity that has nothing injected: the activity component
 * is built on first use and the view models come from Hilt's factory. className names the screen to
 * the socket tracking of BaseSocketActivity.
 */
abstract class BaseActivity<T : ViewDataBinding>(className: String = "") : BaseBindingActivity<T>(className),
    GeneratedComponentManager<Any> {

    /**
     * Volatile so that the unlocked null check only sees a manager once it is fully assigned.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this) {
                // This second check inside the lock means two threads that both saw null still
                // build only one manager.
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
