package com.torritra.ui.activity

import app.listeners2.BaseBindingActivity

/**
 * The app's base activity, as fragments and helpers name it when they ask their host for the event
 * state (tab labels, web tabs, progress dialog): it is BaseBindingActivity, which MainActivity,
 * ViewAllNavigationActivity and the other screens extend.
 */
typealias BaseActivity<T> = BaseBindingActivity<T>
