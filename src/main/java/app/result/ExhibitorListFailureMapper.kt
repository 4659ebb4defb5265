/*
 * Wraps any throwable in the exhibitor list failure result, keeping the error.
 */
package app.result

internal val ExhibitorListFailureMapper: (Throwable) -> ExhibitorListRepository.ExhibitorListResult =
    { throwable -> ExhibitorListRepository.ExhibitorListResult.Failure(throwable) }
