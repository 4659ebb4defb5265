package app.core;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines ActivityRetainedComponent with the builder entry point Hilt uses to create activity components.
 */
public abstract class AppModuleBase implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

}
