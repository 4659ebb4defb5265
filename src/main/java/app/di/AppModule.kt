package app.di

/**
 * The app's Dagger module: what DaggerTorritraApplicationClass_HiltComponents_SingletonC can't
 * build from a constructor. Each public method provides the type it returns, once per application;
 * its parameters are resolved the same way.
 */
class AppModule
