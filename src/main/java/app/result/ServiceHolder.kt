/*
 * Exposes the injected BlockedUserRepository only through its BlockedUserDataSource interface.
 */
package app.result

import blockeduser.BlockedUserDataSource
import blockeduser.BlockedUserRepository

class ServiceHolder constructor(
    repository: BlockedUserRepository,
) {
    val service: BlockedUserDataSource = repository
}
