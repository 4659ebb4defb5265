package app.mysession

import ui.BaseFragment

/**
 * Base of the MEETINGS tab: a fragment with the app's component, so its view models come from the
 * app's factory.
 */
abstract class DisposableContainer : BaseFragment()
