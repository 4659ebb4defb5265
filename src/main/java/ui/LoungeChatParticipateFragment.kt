/*
 * A fragment lists a lounge table's participants. newInstance puts the users, the origin and the
 * lounge id into its arguments. Each time the view is built, onCreateView reads the users back,
 * hands them to ParticipantListAdapter and shows either the list or the empty layout. The data
 * lives in arguments, so it survives the fragment being recreated.
 */
package ui

import adapters.ParticipantListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatScreenBinding
import com.torritra.geckocon24.R
import com.torritra.models.lounge.ChannelUsersItem

/**
 * The participants tab of a lounge call: the people seated at the table.
 */
class LoungeChatParticipateFragment : Fragment() {
    private lateinit var binding: ChatScreenBinding
    /**
     * The same list is kept across view rebuilds, so onCreateView clears it before refilling it.
     */
    private val channelUsers = ArrayList<ChannelUsersItem?>()

    companion object {
        @JvmStatic
        fun newInstance(users: ArrayList<ChannelUsersItem>, cameFrom: String, loungeId: String) =
            LoungeChatParticipateFragment().apply {
                arguments = Bundle().apply {
                    // ArrayList is Serializable, so the list can be stored in the bundle, and its
                    // items are serialized with it when the bundle is written.
                    putSerializable("CHANNEL_USERS", users)
                    putString("camefrom", cameFrom)
                    putString("LOUNGE_ID", loungeId)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_lounge_chat_participate, container, false)
        channelUsers.clear()
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("CHANNEL_USERS") as? ArrayList<ChannelUsersItem>)?.let { channelUsers.addAll(it) }
        binding.shimmerList2.layoutManager = LinearLayoutManager(requireContext())
        // Without a stored origin, the adapter gets "LOUNGE".
        binding.shimmerList2.adapter = ParticipantListAdapter(arguments?.getString("camefrom") ?: "LOUNGE",
            requireActivity(), requireContext(), false, null, null, ArrayList(), channelUsers)
        // Exactly one of the list and the empty layout is visible at a time.
        binding.shimmerList2.visibility = if (channelUsers.isEmpty()) View.GONE else View.VISIBLE
        binding.linearLayout6.visibility = if (channelUsers.isEmpty()) View.VISIBLE else View.GONE
        return binding.root
    }
}
