/*
 * Shows the certificates list: it inflates the layout, starts a shimmer placeholder in the list,
 * then observes the view model's result and requests the data. Each result hides the shimmer and
 * is passed to a new CertificatesResponseHandler built on this fragment. The observer is bound to
 * viewLifecycleOwner, so it stops getting results once the view is destroyed.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerListBinding5
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel

class CertificatesFragment : HiltFragmentC() {

    lateinit var binding: ShimmerListBinding5

    private val viewModel: BriefcaseCertificatesViewModel by viewModels()

    val certificates = arrayListOf<BriefcaseCertificatesResponse?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent and attach set to false, the view is only created here; returning it
        // from onCreateView lets the fragment attach it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_certificates,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shimmerList.run {
            // The shimmer shows rows of this item layout until hideShimmerAdapter is called in the
            // observer.
            setDemoLayoutReference(R.layout.item_notes_shimmer)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            showShimmerAdapter()
        }

        // Each answer fills the list, or shows the empty state when there is none.
        viewModel.certificatesResult.observe(viewLifecycleOwner) { result ->
            binding.shimmerList.hideShimmerAdapter()
            CertificatesResponseHandler(this).invoke(result)
        }

        // trigger API call
        val prefs = AppPrefs.getInstance(requireContext())
        // The time zone name is stored per event, under "TimeZoneName_" plus Store.eventId. It is
        // empty when the prefs instance is null, and the default is empty when the key is missing.
        val tag = if (prefs != null) prefs.getString("TimeZoneName_" + Store.eventId, "") else ""
        // The fixed values 1 and 10 are sent with the time zone name, and the request goes to
        // Store.documentsApiUrl.
        viewModel.getBriefcaseCertificates(
            Request(Payload(BriefcaseCertificatesRequest(1, 10, tag))),
            Store.documentsApiUrl
        )
    }
}
