/*
 * Shows notification preferences for two channels, web push and e-mail, and saves each channel on
 * its own. When the view is created it observes the view model's save result, loaded settings and
 * errors, then requests the current settings and sends every click to onClick. Each channel has a
 * switch that reads as "disabled" and a group of checkboxes. Flipping the switch sets every box in
 * its group to the opposite state, and ticking any box recomputes both switches. Two header texts
 * open and close sections, and two buttons send one channel's current state to saveWebSettings.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SettingsOptionsBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.DESKTOP
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

/**
 * One click listener serves every interactive view; the listeners are set in onViewCreated, after
 * binding exists.
 */
class NotificationsSettingsFragment : InjectableNotificationsSettingsFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsOptionsBinding
    /**
     * A fragment-scoped view model, created lazily on first access and kept across configuration
     * changes.
     */
    private val viewModel: ProfileSectionsViewModel by viewModels()

    val selectedIds: ArrayList<Int> = arrayListOf()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
        // returned root; with no parent, the XML root's layout_ attributes are not turned into
        // layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications_tab, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two header texts open and close sections in onClick.
        binding.titleText.setOnClickListener(this)
        binding.descriptionText.setOnClickListener(this)

        // A finished save shows a toast on the activity's decor view with the success message, or
        // an empty text when the response, its success part or its message is null.
        viewModel.webSettingsSaved.observe(viewLifecycleOwner) {
            // The cast only narrows the type; a value of any other type throws ClassCastException
            // here.
            it as CommonResponse<*>?
            AppHelper.instance.showToastDefault(
                requireActivity(),
                it?.success?.message ?: "",
                requireActivity().window.decorView as ViewGroup
            )
        }

        // The loaded settings tick the boxes of both channels and reveal the rows the organiser
        // enabled.
        viewModel.webSettings.observe(viewLifecycleOwner) { NotificationSettingsApplier(this).invoke(it) }

        // Null errors are skipped; any other error goes to showError with an empty string as the
        // third argument.
        viewModel.error.observe(viewLifecycleOwner) {
            it ?: return@observe
            AppHelper.instance.showError(requireActivity(), it, "")
        }
        // Requests the saved settings with an empty Request; the result reaches the webSettings
        // observer registered above.
        viewModel.fetchWebSetting(Request())

        // Routes every switch, checkbox and button to onClick; a view left out here would never
        // resync its group's switch.
        with(binding) {
            firstSwitch.setOnClickListener(this@NotificationsSettingsFragment)
            firstCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            secondCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            tenthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            eleventhCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            seventhCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            ninthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            thirteenthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            twelfthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            eighthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            secondSwitch.setOnClickListener(this@NotificationsSettingsFragment)
            thirdCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            sixthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            fifthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            fourthCheckBox.setOnClickListener(this@NotificationsSettingsFragment)
            secondaryButton.setOnClickListener(this@NotificationsSettingsFragment)
            primaryButton.setOnClickListener(this@NotificationsSettingsFragment)
        }

    }

    /**
     * A switch is on only when every box in its group is off. For example, ticking only
     * fourthCheckBox leaves the first switch on and turns the second switch off.
     */
    private fun syncCheckboxes() {
        binding.apply {

            // 1+2+7+8+9+10+11+12+13
            firstSwitch.isChecked =
                !firstCheckBox.isChecked
                        && !secondCheckBox.isChecked
                        && !tenthCheckBox.isChecked
                        && !eleventhCheckBox.isChecked
                        && !seventhCheckBox.isChecked
                        && !ninthCheckBox.isChecked
                        && !thirteenthCheckBox.isChecked
                        && !twelfthCheckBox.isChecked
                        && !eighthCheckBox.isChecked

            // 3+4+5+6
            secondSwitch.isChecked = !thirdCheckBox.isChecked && !sixthCheckBox.isChecked
                    && !fifthCheckBox.isChecked && !fourthCheckBox.isChecked
        }
    }

    /**
     * Branches on the clicked view's id; a null view gives a null id and matches no branch, and if
     * two ids were equal the first matching branch would win.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            // Toggles listLayout and swaps the title's end drawable, ic_close while open and
            // ic_add while closed; an INVISIBLE layout counts as closed and becomes VISIBLE.
            binding.titleText.id -> {
                binding.apply {
                    val viewState = binding.listLayout

                    binding.listLayout.apply {
                        visibility =
                            if (viewState.visibility == View.VISIBLE) {
                                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0)
                                View.GONE
                            } else {
                                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
                                View.VISIBLE
                            }
                    }
                }
            }

            // The same toggle for footerLayout, driven by descriptionText.
            binding.descriptionText.id -> {
                binding.apply {
                    val viewState = binding.footerLayout

                    binding.footerLayout.apply {
                        visibility =
                            if (viewState.visibility == View.VISIBLE) {
                                binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0)
                                View.GONE
                            } else {
                                binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
                                View.VISIBLE
                            }
                    }
                }
            }

            // A CompoundButton has already flipped its checked state when the click listener runs,
            // so this reads the new value: switching on clears all nine boxes of the group, and
            // switching off ticks them all.
            binding.firstSwitch.id -> {
                binding.firstCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.secondCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.tenthCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.eleventhCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.seventhCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.ninthCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.thirteenthCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.twelfthCheckBox.isChecked = !binding.firstSwitch.isChecked
                binding.eighthCheckBox.isChecked = !binding.firstSwitch.isChecked
            }

            // The same rule for the second switch and its four boxes.
            binding.secondSwitch.id -> {
                binding.thirdCheckBox.isChecked = !binding.secondSwitch.isChecked
                binding.sixthCheckBox.isChecked = !binding.secondSwitch.isChecked
                binding.fifthCheckBox.isChecked = !binding.secondSwitch.isChecked
                binding.fourthCheckBox.isChecked = !binding.secondSwitch.isChecked
            }


            // A click on any box recomputes both switches, so after the click a switch is on only
            // if every box in its group is off.
            binding.firstCheckBox.id,
            binding.fourthCheckBox.id,
            binding.eighthCheckBox.id,
            binding.secondCheckBox .id,
            binding.tenthCheckBox.id,
            binding.eleventhCheckBox.id,
            binding.seventhCheckBox.id,
            binding.ninthCheckBox.id,
            binding.thirteenthCheckBox.id,
            binding.twelfthCheckBox.id,
            binding.thirdCheckBox.id,
            binding.sixthCheckBox.id,
            binding.fifthCheckBox.id,
                -> {
                syncCheckboxes()
            }

            // Only this channel is sent; the first switch goes out as isDisabled, and after any
            // click in the group it is true exactly when all nine flags are false.
            binding.secondaryButton.id -> {

                // The web-push channel: each checkbox is one notification type, the first switch
                // turns the channel off. The e-mail channel is left out, so it stays as saved.
                viewModel.saveWebSettings(binding.secondaryButton, Request(Payload(
                    WebSettings(
                        notificationType = "DESKTOP",
                        dESKTOP = DESKTOP(
                            isDisabled = binding.firstSwitch.isChecked,
                            newPoll = binding.firstCheckBox.isChecked,
                            newPost = binding.secondCheckBox.isChecked,
                            newMeeting = binding.seventhCheckBox.isChecked,
                            mentions = binding.eighthCheckBox.isChecked,
                            newChat = binding.ninthCheckBox.isChecked,
                            newPostActivity = binding.tenthCheckBox.isChecked,
                            pushFromOrganiser = binding.eleventhCheckBox.isChecked,
                            newProfileView = binding.twelfthCheckBox.isChecked,
                            scheduleReminder = binding.thirteenthCheckBox.isChecked
                        )
                    )
                )))
            }

            // Only the switch and the four e-mail boxes are passed; the other DESKTOP parameters
            // take their constructor defaults.
            binding.primaryButton.id -> {
                // The same for the e-mail channel, from its four checkboxes and the second switch.
                viewModel.saveWebSettings(binding.primaryButton, Request(Payload(
                    WebSettings(
                        notificationType = "EMAIL",
                        eMAIL = DESKTOP(
                            isDisabled = binding.secondSwitch.isChecked,
                            newMeeting = binding.thirdCheckBox.isChecked,
                            mentions = binding.fourthCheckBox.isChecked,
                            newChat = binding.fifthCheckBox.isChecked,
                            newProfileView = binding.sixthCheckBox.isChecked
                        )
                    )
                )))
            }
        }
    }
}
