package listeners

/** The common base of the app's listener markers (ActionListener, DismissListener). */
interface Listener
