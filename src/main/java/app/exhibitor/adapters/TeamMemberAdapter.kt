/*
 * Fills session-detail style rows with team members: a full name, an email, a
 * designation-and-organisation line, and an avatar loaded by GlideHelper, which falls back to the
 * member's initials. Views of the shared layout that member rows don't use are hidden on each
 * bind. A tap on the row goes to ClickListener with the adapter, position, holder and code 9. The
 * members list is held by reference and indexed by the adapter position.
 */
package app.exhibitor.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionDetailBinding3
import adapters.ClickListener
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.MembersItem
import com.torritra.utils.GlideHelper

class TeamMemberAdapter(
    val activity: Activity,
    val context: Context,
    var members: ArrayList<MembersItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class TeamMemberViewHolder(binding: SessionDetailBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: SessionDetailBinding3? = binding
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds TeamMemberViewHolder.
        val itemProductHolder = (holder as TeamMemberViewHolder)

        // A member opens in the profile card (adapters.ClickListener 9).
        itemProductHolder.itemView.setOnClickListener(ClickListener(this, position, itemProductHolder, 9))

        // These two views belong to the shared layout and are hidden on every bind, because member
        // rows never fill them.
        itemProductHolder.binding?.linearLayoutCompat11?.visibility = View.GONE
        itemProductHolder.binding?.txtTime?.visibility = View.GONE

        // The name appears only when both parts are non-empty; for example, "Ana" and "Lee" give
        // "Ana Lee".
        if (members[position].firstName != null && members[position].lastName != null && members[position].firstName?.isNotEmpty() == true && members[position].lastName?.isNotEmpty() == true) {
            itemProductHolder.binding?.txtDescription?.text =
                members[position].firstName + " " + members[position].lastName
        }

        // Every branch sets the email view's visibility. A missing or empty email therefore hides
        // it, even on a recycled row.
        if (members[position].email != null) {
            if (members[position].email!!.isNotEmpty()) {
                itemProductHolder.binding!!.tvUserWhite.visibility = View.VISIBLE
                itemProductHolder.binding!!.tvUserWhite.text = members[position].email
            } else {
                itemProductHolder.binding!!.tvUserWhite.visibility = View.GONE
            }
        } else {
            itemProductHolder.binding!!.tvUserWhite.visibility = View.GONE
        }


        // Subtitle cases: designation and organisation give "Manager <AT> Acme", joined by the
        // localized AT string. Designation alone or organisation alone is shown as it is, and with
        // neither the view is hidden.
        if (members[position].designation != null && !members[position].designation.isNullOrEmpty()) {
            itemProductHolder.binding?.tvUserName?.visibility = View.VISIBLE

            if (members[position].organisationName != null && !members[position].organisationName.isNullOrEmpty()) {
                itemProductHolder.binding?.tvUserName?.text =
                    members[position].designation + " " + context.resources.getString(R.string.AT) + " " + members[position].organisationName

            } else {
                itemProductHolder.binding?.tvUserName?.text = members[position].designation
            }
        } else if (!members[position].organisationName.isNullOrEmpty()) {
            itemProductHolder.binding?.tvUserName?.visibility = View.VISIBLE
            itemProductHolder.binding?.tvUserName?.text = members[position].organisationName
        } else {
            itemProductHolder.binding?.tvUserName?.visibility = View.GONE
        }


        // Both strings stay empty when the member has no first name or no picture.
        var speakerInitials = ""
        var speakerImage = ""

        if (members[position].firstName != null) {
            if (members[position].firstName?.isNotEmpty() == true) {
                // Initials come from the first name only; the ?: "" never applies, because
                // non-null was checked just above.
                speakerInitials = AppHelper.getInitials(
                    members[position].firstName
                        ?: ""
                )
            }
        }

        if (members[position].profilePictures?.orignal != null && members[position].profilePictures?.orignal?.isNotEmpty() == true) {


            // For example, orignal "p.jpg" becomes cdnUrl + "profile/p.jpg".
            speakerImage =
                Store.cdnUrl + "profile/" + members[position].profilePictures?.orignal
        }

        itemProductHolder.binding!!.ivUserImage.let{
            // ivUserImage is passed both as the load target and as backgroundView, and the
            // initials go in as alphabet.
            GlideHelper.loadImageWithBackground(it, context, speakerImage, backgroundView = itemProductHolder.binding!!.ivUserImage, alphabet = speakerInitials)
        }

        // Only the final row hides its divider line.
        if (position == members.size - 1) {
            itemProductHolder.binding?.divideLine?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // A null parent leaves the root's layout params unresolved until RecyclerView attaches the
        // view.
        val binding =
            SessionDetailBinding3.inflate(LayoutInflater.from(parent.context), null, false)
        return TeamMemberViewHolder(binding)
    }

}
