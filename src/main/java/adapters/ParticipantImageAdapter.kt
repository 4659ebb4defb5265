/*
 * Shows avatars for a lounge table's channel users. Each row builds a display name, picks a
 * thumbnail or the original picture, loads it through GlideHelper with the formatted name as a
 * fallback, and may overlay a "+N" count. When the parent name is LoungeTableAdapter's simple
 * name, the list is capped at four entries and the fourth carries the overflow count.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeadingImageBinding
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.utils.GlideHelper
import app.ui.LoungeJoinSheet

/**
 * Adapter for displaying a list of participant images.
 */
class ParticipantImageAdapter(
    activity: Activity,
    private var context: Context,
    private var parentName: String?,
    private val images: ArrayList<ChannelUsersItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: HeadingImageBinding

    override fun getItemCount(): Int {
        // For example, 7 users under LoungeTableAdapter give 4 rows; under any other parent all 7
        // are shown.
        return if (images.size > 4 && parentName == LoungeTableAdapter::class.java.simpleName) 4 else images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ParticipantImageViewHolder
        val item = images[position]
        //Getting first name
        var name = if (!item.firstName.isNullOrEmpty()) {
            (item.firstName + " ")
        } else {
            ""
        }

        //Getting last name
        if (!item.lastName.isNullOrEmpty()) {
            // This gives "First Last". A first name alone keeps a trailing space, which trim()
            // removes before formatting.
            name += (item.lastName)
        }

        val profileImage = if (item.profilePictures != null) {
            // A null or empty thumb falls back to orignal, and a null or empty orignal falls back
            // to an empty string.
            if (!item.profilePictures!!.thumb.isNullOrEmpty()) {
                item.profilePictures!!.thumb!!
            } else if (!item.profilePictures!!.orignal.isNullOrEmpty()) {
                item.profilePictures!!.orignal!!
            } else {
                ""
            }
        } else {
            ""
        }


        //set user image or initials
        val mName = AppHelper.formatName(name.trim())
        // The formatted name goes in as defaultUrl, so GlideHelper has something to show when
        // profileImage is an empty string.
        GlideHelper.loadProfileImage(
            imageView = viewHolder.binding.shapeImage,
            context = viewHolder.binding.shapeImage.context,
            source = profileImage,
            defaultUrl = mName
        )
        // Renders the avatar view on a hardware layer.
        viewHolder.binding.shapeImage.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        )

        // A semi-transparent dark rounded background for the "+N" overlay. Its stroke width is 0,
        // so the stroke colour is never drawn.
        val backgroundDrawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_40_black)) // Set the background color
            cornerRadius = context.resources.getDimension(R.dimen._20sdp)
            setStroke(
                0,
                ContextCompat.getColor(
                    context,
                    R.color.color_e0e0e0
                )
            )  // Set a stroke color and width
        }

        viewHolder.binding.frameLayout.background = backgroundDrawable

        // With 7 users, position 3 shows "+3", the users beyond the fourth. Under LoungeJoinSheet
        // no overlay is shown even when there are more than four.
        if (position == 3 && images.size > 4 && parentName != LoungeJoinSheet.TAG) {
            viewHolder.binding.frameLayout.visibility = View.VISIBLE
            viewHolder.binding.headingText.text = "+" + (images.size - 4)
        } else {
            // Clears the overlay so a recycled view never keeps an old "+N".
            viewHolder.binding.frameLayout.visibility = View.GONE
            viewHolder.binding.headingText.text = ""
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Overwritten on every inflate; binding uses the holder's own copy.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.lounge_list_participate_image,
            null,
            false,
        )
        return ParticipantImageViewHolder(binding)
    }

    /**
     * [ParticipantImageViewHolder] class to hold views.
     */
    class ParticipantImageViewHolder(var binding: HeadingImageBinding) : RecyclerView.ViewHolder(binding.root)
}
