package sn

/** The short names this package's callers import, standing for the classes they mean. */
typealias b_2 = org.greenrobot.eventbus.EventBus
