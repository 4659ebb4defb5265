package app.result

/** Throwable → ScheduleState.Failure */
val LeaderboardFailureMapper: (Throwable) -> Any = {
    MeetingScheduleRepository.ScheduleState.Failure(it)
}
