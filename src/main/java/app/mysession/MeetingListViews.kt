package app.mysession

import app.databinding.RefreshListBinding

// fragment_my_schedule_meetings' views under their layout names, as MyScheduleMeetingsFragment reads them:
// MeetingScheduleBinding binds the included empty screen as toolbar and the nestedScrollView as scrollView.
val RefreshListBinding.emptyScreen get() = toolbar
val RefreshListBinding.nestedScrollView get() = scrollView
