/*
 * Lists the users who upvoted, one AvatarRowBinding row per entry in upVotes. Each bind writes the
 * name and a caption from designation and organisation. It also loads a profile picture, or falls
 * back to the first-name initial, through GlideHelper. Row visibility is set from a comparison of
 * the entry id with the stored logged-in id, and then set again. The click listeners on avatar and
 * row have empty bodies.
 */
package belvavia

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRowBinding
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.utils.GlideHelper

class UserUpVoteAdapter(
    val activity: Activity,
    val context: Context,
    var upVotes: ArrayList<QNAVoteListItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AvatarRowBinding.inflate(LayoutInflater.from(parent.context))
        return UserUpVoteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return upVotes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userMeetViewHolder = holder as UserUpVoteViewHolder

        // The full name joins firstName and lastName with one space between them.
        userMeetViewHolder.binding!!.body.setText(upVotes[position].firstName + " " + upVotes[position].lastName)

        // The caption is cleared, then set only when designation is present, so a recycled row
        // shows no earlier voter's.
        userMeetViewHolder.binding!!.caption.setText("")
        // The caption appears only when there is a designation. For "Lead" and "Org" it reads
        // "Lead <AT> Org". With no organisation it is just "Lead". An organisation without a
        // designation shows nothing.
        if (upVotes[position].designation != null && upVotes[position].designation!!.isNotEmpty()) {
            if (upVotes[position].organisationName != null && upVotes[position]
                    .organisationName!!.isNotEmpty()
            ) {
                userMeetViewHolder.binding!!.caption.setText(
                    upVotes[position].designation + " "
                            + context.resources.getString(R.string.AT) + " " + upVotes[position].organisationName
                )
            } else {
                userMeetViewHolder.binding!!.caption.setText(
                    upVotes[position].designation
                )
            }
        }

        userMeetViewHolder.binding!!.avatar.setOnClickListener(View.OnClickListener {
        })

        // The initial stays empty when firstName is null or empty, and it is passed to GlideHelper
        // as the fallback letter.
        var tempInitial = ""
        if (upVotes[position].firstName != null && upVotes[position].firstName!!.isNotEmpty()) {
            tempInitial = AppHelper.getInitial(upVotes[position].firstName!!)
        }

        var urlImage = ""
        // An entry without profilePictures keeps an empty image URL.
        if (upVotes[position].profilePictures?.orignal != null && upVotes[position].profilePictures!!.orignal!!.isNotEmpty()) {
            urlImage =
                Store.cdnUrl + "profile/" + upVotes[position].profilePictures!!.orignal

        }


        // The entry id is compared case-sensitively with the stored LoggedInUSerMongoId. If
        // getInstance returns null, equals receives null and is false.
        if (upVotes[position].id != null && upVotes[position].id.equals(
                AppPrefs.getInstance(context)?.getString("LoggedInUSerMongoId", ""),
                false
            )
        ) {
            userMeetViewHolder.binding!!.row.visibility = View.GONE
        } else {
            userMeetViewHolder.binding!!.row.visibility = View.VISIBLE
        }

        userMeetViewHolder.binding!!.row.visibility = View.GONE


        userMeetViewHolder.binding!!.row.setOnClickListener {
        }

        // container is passed as the background view for the avatar, and GlideHelper receives
        // urlImage even when it is empty.
        GlideHelper.loadImageWithBackground(userMeetViewHolder.binding!!.avatar, context, urlImage, backgroundView = userMeetViewHolder.binding!!.container, alphabet = tempInitial)


    }

    /**
     * binding is asserted non-null so that its root can serve as the item view.
     */
    inner class UserUpVoteViewHolder(var binding: AvatarRowBinding?) :
        RecyclerView.ViewHolder(binding!!.getRoot())
}
