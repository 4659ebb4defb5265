/*
 * Wires an AppCompatActivity into Hilt by hand. generatedComponent() builds the activity component
 * manager on first call, onCreate fetches the component through it and runs the search injector
 * before handing over to super, and the default ViewModel factory comes from Hilt's activity
 * factory. Subclasses therefore have their component ready by the time their own onCreate code
 * runs.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.torritra.callbacks.SearchActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt glue of the session search screen (SearchScreenActivity), which sets its own content view:
 * the activity component is built lazily, the injected view model factory is preferred, and the
 * (member-less) injection runs before the framework restores state. It shares the search
 * screens' injector, which the app's entry points list.
 */
public abstract class BaseSearchActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that reads it without the lock sees a fully built manager, not a
     * half-constructed one.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the framework default; if it returns null the plain
        // default is used instead.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips the lock after the first call, and the second
        // test inside it stops two threads each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Returned as Object, so onCreate casts it to SearchActivityInjector; a component lacking
        // that interface fails there with a ClassCastException.
        return componentManager.generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SearchActivityInjector) generatedComponent()).inject();
        super.onCreate(savedInstanceState);
    }
}
