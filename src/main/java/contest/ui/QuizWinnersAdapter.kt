/*
 * Shows the quiz winners, one row per QuizContestItem. Each row holds the user's full name, a
 * profile image with initials as fallback, and the item's correctResponse. A row is first reset,
 * then filled from model.user when one is present. Tapping the avatar opens
 * PeopleProfileBottomSheet for the item's user_id, hosted by the activity's
 * supportFragmentManager. Callers fill quizItems and refresh the adapter themselves.
 */
package contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding5 as QuizWinnersItemBinding
import app.util2.AppHelper
import com.torritra.models.contest.QuizContestItem
import com.torritra.utils.GlideHelper
import app.ui.PeopleProfileBottomSheet

/**
 * The activity is needed only for its supportFragmentManager, which shows the profile sheet.
 */
class QuizWinnersAdapter(var context: Context, val fragmentManager: FragmentActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by callers; position indexes it directly.
     */
    var quizItems = ArrayList<QuizContestItem>()
    override fun getItemCount(): Int {
        return quizItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WinnerViewHolder
        if (quizItems.isNotEmpty()) {
            val model = quizItems[position]
            // With no user, the name, avatar and click handler are cleared so a recycled row
            // does not show the previous winner.
            viewHolder.binding.designationText.text = ""
            viewHolder.binding.avatarImage.setOnClickListener(null)
            GlideHelper.loadProfileImage(
                viewHolder.binding.avatarImage,
                viewHolder.binding.avatarImage.context, null, ""
            )
            model.user?.let {
                // First and last name are joined by a space; the same string feeds the initials
                // used when no thumbnail loads.
                val name = "${it.firstName} ${it.lastName}"
                viewHolder.binding.designationText.text = name
                // The image view's own context is used for loading, not the adapter's context.
                viewHolder.binding.avatarImage.context.let { context ->
                    GlideHelper.loadProfileImage(
                        viewHolder.binding.avatarImage,
                        context, it.profilePictures?.thumb, AppHelper.getInitials(name)
                    )
                }

                viewHolder.binding.avatarImage.setOnClickListener {
                    // A missing user_id is passed as an empty string.
                    model.let { it1 ->
                        PeopleProfileBottomSheet.Factory.newInstance(QuizWinnersAdapter::class.java.simpleName, 0, "", it1.user_id ?: "").show(fragmentManager.supportFragmentManager, PeopleProfileBottomSheet.Factory.TAG)
                    }
                }
            }

            // Set whether or not a user is present, so every row shows its correctResponse.
            viewHolder.binding.nameText.text = model.correctResponse

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return WinnerViewHolder(
            QuizWinnersItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class WinnerViewHolder(val binding: QuizWinnersItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
