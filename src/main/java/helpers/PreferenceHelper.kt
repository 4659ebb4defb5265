package helpers

/** The app's preferences under the name the likes sheet's bookmark handler reads them by. */
typealias PreferenceHelper = app.util2.AppPrefs
