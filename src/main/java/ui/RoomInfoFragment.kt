/*
 * Shows a breakout room's details from the RoomsItem passed to newInstance: name, description,
 * exhibitor logo, poster, start time and moderators. onCreateView fills everything once from the
 * "rooms_item" argument; with no item, the inflated layout is returned unfilled.
 */
package ui

import adapters.ModeratorAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.roomresponse.RoomsItem
import config.EventConfig
import app.databinding.SessionCardBinding3
import app.events.ActionClickListener
import app.util2.DateTimeUtils

class RoomInfoFragment : Fragment() {
    private lateinit var binding: SessionCardBinding3
    /**
     * Read back from the "rooms_item" argument on each onCreateView; when it is null, the layout
     * is left as inflated.
     */
    var roomItem: RoomsItem? = null

    /**
     * Holds DateTimeUtils.getTimePattern's result, which is passed on to formatTimestamp.
     */
    var timeZone: String = ""


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and with attachToRoot false; the returned root is attached by
        // the fragment system.
        val inflatedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lounge_room_info,
            null,
            false
        ) as SessionCardBinding3
        binding = inflatedBinding

        timeZone = DateTimeUtils.getTimePattern(requireContext())

        roomItem =
            arguments?.getSerializable("rooms_item") as RoomsItem?
        if (roomItem != null) {
            // Empty names and descriptions leave the layout's own text in place.
            if (!roomItem?.name.isNullOrEmpty()) {
                binding.heading.text = roomItem?.name
            }
            if (!roomItem?.description.isNullOrEmpty()) {
                binding.body.text = roomItem?.description
            }

            // Logo URL example: with eventId 7 and logo a.png, the path after Store.cdnUrl is
            // exhibitor/7/300/a.png. The poster path is banner/breakout_room_poster/7/120/
            // followed by the banner name. Both URLs are empty when the field is missing.
            val exhibitorUrl =
                if (!roomItem?.exhibitorLogo.isNullOrEmpty()) Store.cdnUrl + "exhibitor" + '/' + EventConfig.eventId + "/300/" + roomItem?.exhibitorLogo else ""

            val posterImageUrl =
                if (!roomItem?.banner.isNullOrEmpty()) Store.cdnUrl + "banner" + '/' + "breakout_room_poster" + '/' + EventConfig.eventId + "/120/" + roomItem?.banner else ""

            if (exhibitorUrl.isNotEmpty()) {
                binding.image.let {
                    it.context?.let { context ->
                        Glide.with(context)
                            .load(exhibitorUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it)
                    }
                }
                binding.card.visibility = View.VISIBLE
            } else {
                // With no logo, the white color resource is loaded into the image and the card is
                // hidden.
                binding.image.let {
                    it.context?.let { context ->
                        Glide.with(context)
                            .load(R.color.white)
                            .into(binding.image)
                    }
                }

                binding.card.visibility = View.GONE
            }

            if (posterImageUrl.isNotEmpty()) {
                binding.shapeImage.let {
                    it.context?.let { context ->
                        Glide.with(context)
                            .load(posterImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it)
                    }
                }
                binding.shapeImage.visibility = View.VISIBLE
            } else {
                // With no poster, the poster view gets the white color resource and is hidden.
                binding.shapeImage.let {
                    it.context?.let { context ->
                        Glide.with(context)
                            .load(R.color.white)
                            .into(binding.shapeImage)
                    }
                }
                binding.shapeImage.visibility = View.GONE
            }

            // roomStartMilli is a text timestamp in milliseconds, compared with
            // System.currentTimeMillis. A missing or blank value hides the caption, and a
            // non-numeric value makes toLong throw.
            if (roomItem?.roomStartMilli != null) {
                if (roomItem?.roomStartMilli?.trim()?.isNotEmpty() == true) {
                    val roomText = roomItem?.roomStartMilli?.toLong() ?: 0L

                    val roomTime = DateTimeUtils.formatTimestamp(roomText, requireContext(), timeZone, true)
                    // A start time already past reads STARTED_AT plus the formatted time; a future
                    // one reads STARTS_AT plus the time.
                    val dataStatus =
                        if (System.currentTimeMillis() > roomText) {
                            (resources.getString(R.string.STARTED_AT) + " " + roomTime)
                        } else {
                            requireContext().resources.getString(R.string.STARTS_AT) + " " + roomTime
                        }


                    binding.caption.text = dataStatus

                    // MULTIPLE rooms, in any letter case, hide the caption; a missing roomType
                    // shows it.
                    if (roomItem?.roomType != null) {
                        if (roomItem?.roomType.equals("MULTIPLE", true)) {
                            binding.caption.visibility = View.GONE
                        } else {
                            binding.caption.visibility = View.VISIBLE
                        }
                    } else {
                        binding.caption.visibility = View.VISIBLE
                    }

                } else {
                    binding.caption.visibility = View.GONE
                }
            } else {
                binding.caption.visibility = View.GONE
            }

            // A non-empty moderator list gets a ModeratorAdapter and its container is shown;
            // otherwise the container is hidden.
            if (roomItem?.moderatorData != null && !roomItem?.moderatorData.isNullOrEmpty()) {
                binding.list.adapter =
                    ModeratorAdapter(requireContext(), roomItem?.moderatorData ?: emptyList(), RoomInfoFragment::class.java.simpleName)
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }

            // The card's click handler receives 17, this fragment and the binding.
            binding.card.setOnClickListener(ActionClickListener(17, this, binding))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orientation = this.resources
                .configuration.orientation
    }

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun newInstance(room: RoomsItem?) = RoomInfoFragment().apply {
            arguments = Bundle().apply { putSerializable("rooms_item", room) }
        }
    }
}
