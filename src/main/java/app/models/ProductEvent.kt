package app.models

/**
 * The event the booth's sheets subscribe to on the event bus while they are shown.
 */
class ProductEvent
