/*
 * Application base that builds the root dependency component and runs its initializer at startup.
 * The supplier below is invoked only when the manager is first asked for the component, and
 * onCreate makes that request.
 */
package app.core;

import android.app.Application;

import com.torritra.application.DaggerTorritraApplicationClass_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // Passes this application to the context module so bindings that need the app
                    // context receive it.
                    return DaggerTorritraApplicationClass_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            }
    );

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInitializer) generatedComponent()).initialize();
        // Runs after initialize, so initializer work precedes the parent class's onCreate.
        super.onCreate();
    }
}
