/*
 * Turns a Throwable into a briefcase-certificates Failure, returned as Any.
 */
package app.profile.result

val BriefcaseCertificatesFailureMapper: (Throwable) -> Any = { throwable ->

    BriefcaseCertificatesRepository.BriefcaseCertificatesResult.Failure(
        throwable
    )
}
