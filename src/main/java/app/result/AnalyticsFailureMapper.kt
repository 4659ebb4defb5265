package app.result

/** Throwable → NavigateResult.Failure */
val AnalyticsFailureMapper: (Throwable) -> Any = {
    NavigateRepository.NavigateResult.Failure(it)
}
