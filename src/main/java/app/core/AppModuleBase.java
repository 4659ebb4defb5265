package app.core;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines dl.a_2 with the builder entry point Hilt uses to create activity components.
 */
public abstract class AppModuleBase implements dl.a_2,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

}
