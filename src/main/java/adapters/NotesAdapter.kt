/*
 * Binds BriefcaseNote items into ItemProfileBinding rows and picks each row's layout from its
 * noteType. Agenda notes show a date and the agenda name. Attendee and speaker notes show a name,
 * an image loaded through loadProfileImage and an optional detail line. Taps go back through the
 * two constructor lambdas, and the note text fills companyNameText on every row.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProfileBinding
import app.util2.AppHelper
import app.util2.DateTimeUtils
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.profile.BriefcaseNote
import com.torritra.utils.CircularImageView
import com.torritra.utils.GlideHelper
import config.EventConfig

class NotesAdapter(
    private val notes: ArrayList<BriefcaseNote>,
    activity: FragmentActivity,
    private val context: Context,
    val onItemClick: (BriefcaseNote) -> Unit,
    val onActionClick: (BriefcaseNote) -> Unit,
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views directly.
     */
    class NoteViewHolder(val binding: ItemProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            private val placeholderCode = 0
        }
    }

    /**
     * Passes GlideHelper a URL built from the note type, plus a placeholder code from the
     * username, or from an empty string when the username is null.
     */
    private fun loadProfileImage(
        view: CircularImageView,
        imageUrl: String?,
        username: String?,
        noteType: String?
    ) {
        GlideHelper.loadImage(
            view,
            view.context,
            when {
                (imageUrl != null) && (imageUrl.isNotEmpty()) -> {
                    // Speakers get cdnUrl + "speaker/" + eventId + "/150/" + file and attendees
                    // get cdnUrl + "profile/" + file. Any other type, or a null or empty imageUrl,
                    // passes an empty URL.
                    when (noteType) {
                        "SPEAKER" -> {
                            "${Store.cdnUrl}speaker/" + EventConfig.eventId + "/150/" + imageUrl
                        }

                        "ATTENDEE" -> {
                            "${Store.cdnUrl}profile/${imageUrl}"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> {
                    ""
                }
            },
            AppHelper.getPlaceholderCode(
                username ?: ""
            )
        )
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding: ItemProfileBinding = ItemProfileBinding.inflate(
            LayoutInflater.from(parent.context)
        )

        return NoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.binding.run {

            val data = notes[position]

            // The row background and the image report separate actions: a tap on the background
            // goes to onItemClick and a tap on the image goes to onActionClick.
            profileBackground.setOnClickListener {
                onItemClick(data)
            }

            profileImageView.setOnClickListener {
                onActionClick(data)
            }

            // Only the three types below change visibility. For any other noteType, the views keep
            // whatever an earlier bind left on this recycled holder, and only companyNameText is
            // refreshed.
            when (data?.noteType) {
                "AGENDA" -> {
                    profileLinearLayout.visibility = VISIBLE
                    profileLayoutTop.visibility = GONE
                    profileIndividual.visibility = GONE

                    // A missing agenda or date falls back to 0 milliseconds, and that value is
                    // still formatted with the dd MMM pattern.
                    val agendaDate = data?.agenda?.agenda_date?.time ?: 0L

                    designationText.text = DateTimeUtils.formatTimestamp(
                        milliSecond = agendaDate,
                        context,
                        timeFormat = "dd MMM",
                        selectedDate = true
                    )
                    profileName.text = data?.agenda?.name
                }

                "ATTENDEE" -> {
                    profileLinearLayout.visibility = GONE
                    profileLayoutTop.visibility = VISIBLE
                    profileIndividual.visibility = VISIBLE

                    titleText.text = "${data?.target?.firstName} ${data?.target?.lastName}"

                    loadProfileImage(
                        profileIndividual,
                        data?.target?.profilePictures?.thumb,
                        data?.target?.firstName,
                        data?.noteType
                    )

                    val designation = data?.target?.designation ?: ""
                    val organisation = data?.target?.organisationName ?: ""

                    // With both values present this gives, for example, "Engineer <AT string>
                    // Acme". Designation alone gives "Engineer". Organisation alone, or neither,
                    // gives an empty string, which hides the line below.
                    val details = if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                        "${designation} ${context.getString(R.string.AT)} ${organisation}"
                    } else if (organisation.isEmpty() && designation.isNotEmpty()) {
                        designation
                    } else ""

                    fullNameText.visibility = if (details.isNotEmpty()) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    fullNameText.text = details

                }

                "SPEAKER" -> {
                    profileLinearLayout.visibility = GONE
                    profileLayoutTop.visibility = VISIBLE
                    profileIndividual.visibility = VISIBLE

                    titleText.text = data?.speaker?.name ?: ""

                    loadProfileImage(
                        profileIndividual,
                        data?.speaker?.profileImg,
                        data?.speaker?.name,
                        data?.noteType
                    )

                    // The short description fills the detail line and hides it when empty.
                    val description = data?.speaker?.short_description ?: ""

                    fullNameText.visibility = if (description.isEmpty()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    fullNameText.text = description
                }
            }

            // Runs after the type branch, so the note's own text is set on every row, including
            // rows of unknown type.
            companyNameText.text = data?.notes
        }
    }
}
