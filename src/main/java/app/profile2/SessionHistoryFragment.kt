/*
 * Inflates the session-history layout in onCreateView, then in onViewCreated fills its shimmer
 * recycler with a vertical FeaturedSessionAdapter over a list of four empty strings. The binding
 * set in the first step is read in the second, so onViewCreated depends on onCreateView having
 * run.
 */
package app.profile2

import adapters.FeaturedSessionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractShimmerListBinding
import com.torritra.geckocon24.R
import ui.BaseTitleFragment

class SessionHistoryFragment : BaseTitleFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractShimmerListBinding
    val req = arrayListOf<Any?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and without attaching, so the fragment attaches the returned
        // root itself; container is not used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.fragment_session_history, null, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A RecyclerView lays out no rows until it has a layout manager.
        binding.shimmerRecycler.setLayoutManager(
            LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
        )
        // Four empty strings give the adapter four items.
        val dummyList= arrayListOf("","","","")
        binding.shimmerRecycler.adapter = FeaturedSessionAdapter(
            requireActivity(),
            requireContext(), dummyList
        )
    }

}
