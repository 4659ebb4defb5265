/*
 * After the state call returns, builds the activity's tab pager from the agenda and meetings
 * sections this profile may see, then starts the schedule-dates request. It reads
 * activity.stateCallResponse rather than the callback argument. It sets agendaEnabled and
 * meetEnabled, appends tab entries to the shared fragments list, and connects the adapter to the
 * ViewPager and the TabLayout. It then swaps each tab for a custom view and shows progress before
 * fetching dates in the stored time zone.
 */
package app.schedule

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.callback.StateCallResponseCallback
import app.listeners2.BaseBindingActivity
import app.util2.AppPrefs
import adapters.TitledFragmentAdapter
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import kotlin.jvm.internal.Ref

class MeetingTabsCallback(
    private val activity: MyScheduleMeetingActivity,
    private val profileRef: Ref.ObjectRef<Profile>,
    private val fragments: ArrayList<FragmentWithTitle>
) : StateCallResponseCallback {
    override fun onStateResponse(stateCallResponse: StateCallResponse?) {
        // The stateCallResponse parameter is not used. The activity's stored copy drives tab
        // selection.
        val currentState = activity.stateCallResponse
        if (currentState != null) {
            val webTabs = activity.getWebTabs(currentState)

            // singleOrNull yields null when no section, or more than one section, has this meta
            // name. agendaEnabled then keeps its earlier value.
            val agendaTab = webTabs?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
            // A null profile also leaves the flag unchanged.
            if (agendaTab != null && profileRef.element != null) {
                activity.agendaEnabled =
                    BaseBindingActivity.hasVisibleGroup(agendaTab.visibleTo, profileRef.element)
            }
            val meetingTab = webTabs?.singleOrNull { it?.eventSectionMetaName == "MEETINGS" }
            if (meetingTab != null && profileRef.element != null) {
                activity.meetEnabled =
                    BaseBindingActivity.hasVisibleGroup(meetingTab.visibleTo, profileRef.element)
            }

            // The agenda tab is always added before the meetings tab. Each title comes from prefs
            // and falls back to the string resource.
            if (activity.agendaEnabled) {
                activity.agendaTabTitle=
                    AppPrefs.getInstance(activity)?.getString("SCHEDULE_TAB_TITLE",activity.resources.getString(
                        R.string.SESSIONS)).toString()
                // fragments is appended to and never cleared, so each call to this callback adds
                // more entries.
                fragments.add(FragmentWithTitle(activity.agendaTabTitle, activity.agendaHelper));
            }

            if (activity.meetEnabled) {
               activity.meetTabTitle=
                    AppPrefs.getInstance(activity)?.getString("MEETING_TAB_TITLE",activity.resources.getString(
                        R.string.MEETINGS)).toString()
                fragments.add(FragmentWithTitle(activity.meetTabTitle, activity.meetHelper));
            }
        }

        // Runs even when no state is stored, in which case the adapter gets whatever fragments
        // already holds.
        activity.tabTitles = TitledFragmentAdapter(
            activity.supportFragmentManager,
            fragments
        )

        activity.binding.viewPager.adapter = activity.tabTitles

        // Keeps every page but the current one alive off screen. For example, two tabs give a
        // limit of 1.
        activity.binding.viewPager.offscreenPageLimit =
            (activity.tabTitles?.count ?: 1) - 1

        activity.binding.tabLayout.setupWithViewPager(
            activity.binding.viewPager)

        // Copies each tab's default text into an inflated custom layout and uses its
        // linearContainer as the tab view.
        for (i in 0 until (activity.binding.viewPager.adapter?.count ?: 0)) {
            val tabTitles = activity.binding.tabLayout.getTabAt(i)?.text
            val tabs = (activity.layoutInflater.inflate(R.layout.tab_custom_textview, null))
            val linear: LinearLayoutCompat = tabs.findViewById(R.id.linearContainer)
            val tabFirst: TextView = tabs.findViewById(R.id.tab_tittle)
            tabFirst.text = tabTitles
            activity.binding.tabLayout.getTabAt(i)?.customView =
                linear
        }
        activity.showProgressDialog(activity)

        val prefs = AppPrefs.getInstance(activity)
        // The time zone name is read under "TimeZoneName_" plus the event id, and an empty string
        // is sent when prefs or the value is missing.
        activity.datesViewModel.fetchScheduleDates(
            DatesApiRequest(
                if (prefs != null) prefs.getString("TimeZoneName_" + prefs.eventId, "") ?: "" else ""
            )
        )
    }

    /**
     * Errors are ignored, so no tabs are built and no dates are requested.
     */
    override fun onError() {
    }
}
