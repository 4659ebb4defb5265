package dorterex

/**
 * The base of a booth list page: a Hilt screen like the booth tabs that hold it.
 */
abstract class BoothFilterHost : BaseSectionFragment()
