/*
 * Appends a non-empty certificates response to the fragment's certificate list and rebuilds the
 * list adapter. A null response, or one whose totalPages is exactly 0, instead shows the empty
 * screen and hides the list. In every case it then fills the empty screen's image, body text and
 * blank caption, so that screen has content whenever it is visible.
 */
package app.profile2

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.profile.BriefcaseCertificatesResponse
import belvavia.CertificatesAdapter

class CertificatesResponseHandler(
    private val fragment: CertificatesFragment
) : (BriefcaseCertificatesResponse?) -> Unit {

    override fun invoke(response: BriefcaseCertificatesResponse?) {
        if (response != null) {
            val totalPages = response.totalPages
            // A null totalPages counts as content; only an explicit 0 leads to the empty screen.
            if (totalPages == null || totalPages != 0) {
                fragment.certificates.add(response)
                fragment.binding.shimmerList.setAdapter(
                    CertificatesAdapter(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        fragment.certificates
                    )
                )
            } else {
                fragment.binding.emptyScreen.root.visibility = View.VISIBLE
                fragment.binding.shimmerList.visibility = View.GONE
            }
        } else {
            fragment.binding.emptyScreen.root.visibility = View.VISIBLE
            fragment.binding.shimmerList.visibility = View.GONE
        }
        val str = fragment.getString(R.string.EMPTY_CERTIFICATE_TEXT)
        fragment.binding.emptyScreen.imageView.setImageResource(R.drawable.ic_no_files)
        fragment.binding.emptyScreen.bodyText.text = str
        fragment.binding.emptyScreen.captionText.text = ""
    }
}
