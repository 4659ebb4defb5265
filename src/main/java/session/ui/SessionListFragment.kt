package session.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.response.Agenda
import app.databinding.PageLayoutBinding as FragmentSessionListBinding
import paging.scroll.PagingScrollListener

class SessionListFragment : Fragment() {

    private val viewModel: SessionListViewModel by viewModels()

    private var _binding: FragmentSessionListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    private var scrollListener: PagingScrollListener? = null

    var sessionAdapter: RecyclerView.Adapter<*>? = null
    var allAgendaItems: ArrayList<Agenda>? = null

    var clickedPosition: Int = 0
    var clickedChildIndex: Int = 0
    /**
     * Must be assigned before a registration response is observed, or the handler throws.
     */
    lateinit var clickAction: SessionInteractionClickAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSessionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener holds the fragment and reads its binding, so it must be built after
        // inflation.
        scrollListener = SessionSlotViewHolder(this, binding.rvSessionSlots)
        binding.rvSessionSlots.addOnScrollListener(scrollListener!!)

        // Bound to the view lifecycle so responses stop arriving once the view is destroyed.
        viewModel.registrationResponse?.observe(
            viewLifecycleOwner, SessionRegisterHandler(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
