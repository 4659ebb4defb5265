package activity

/** The short names this package's callers import, standing for the classes they mean. */
typealias BaseActivity<T> = com.torritra.ui.activity.BaseActivity<T>
