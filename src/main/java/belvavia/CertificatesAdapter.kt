/*
 * Shows certificate rows in a RecyclerView, taking items from the lists inside the held responses.
 * getItemCount sets the row count, and onBindViewHolder looks up the item at each position in
 * every response. Then, for each response in the list, it fills three text views from that item's
 * metadata. It turns on two image views whose clicks go through ClickDispatcher classes when that
 * response's flags say YES. Rows are inflated by data binding from item_certificates.
 */
package belvavia

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileCardBinding2
import com.torritra.geckocon24.R
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.MetaData
import java.text.SimpleDateFormat
import java.util.Date

class CertificatesAdapter(
    activity: FragmentActivity,
    context: Context,
    val certificatesResponse: ArrayList<BriefcaseCertificatesResponse?>
) :
    RecyclerView.Adapter<CertificatesAdapter.ViewHolder>() {

    /**
     * Held as a plain Activity for the click dispatchers built while binding.
     */
    val activity: Activity = activity


    override fun getItemCount(): Int {
        // The count follows the last response; a missing response or list gives 0
        var count = 0
        certificatesResponse.forEach {
            count = it?.list?.size ?: 0
        }
        return count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        certificatesResponse.forEach {
            // getOrNull skips responses whose list is shorter than position, so only responses
            // holding an item there bind anything.
            it?.list?.getOrNull(position)?.let { data ->


                for (certificatesResponse in this.certificatesResponse) {
                    var starter: MetaData? = MetaData()

                    // Every metadata item writes to the same three views, so only the last item
                    // stays visible; a null entry (no metadata) is skipped.
                    listOf(data.metaData)
                        .forEach { item ->
                            item ?: return@forEach

                            with(holder.binding) {

                                tvDesignation.text = item.creditEarned.toString()

                                tvCompany.text = item.certiName

                                // cDate is read as epoch milliseconds; a null cDate leaves time
                                // null, and a value toLong rejects shows the exception text
                                // instead of a date.
                                tvUser.text = run {

                                    var time: String? = null

                                    item.cDate?.let {
                                        time = try {
                                            SimpleDateFormat("dd MMMM yyyy").format(
                                                Date(
                                                    it.toLong()
                                                )
                                            )
                                        } catch (e: Exception) {
                                            e.toString()
                                        }
                                    }


                                    time
                                }
                            }
                        }


                    // Case-insensitive match, so yes or Yes also count; a null response or flag
                    // fails the check.
                    if ("YES".equals(certificatesResponse?.showHiddenCertificateToggle, true)) {
                        holder.binding.ivUserCover.run {
                            visibility = View.VISIBLE
                            // The click handler receives this row's data item and the held
                            // activity.
                            setOnClickListener(
                                ClickDispatcher(
                                    18,
                                    data,
                                    activity
                                )
                            )
                        }
                    }

                    // Same check on the showDownload flag, which drives the avatar view through a
                    // different ClickDispatcher class.
                    if ("YES".equals(certificatesResponse?.showDownload, true)) {
                        holder.binding.civUserAvatar.run {
                            visibility = View.VISIBLE
                            setOnClickListener(
                                app.ui.clicks.ClickDispatcher(
                                    10,
                                    data,
                                    activity
                                )
                            )
                        }
                    }


                }


            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
        // DataBindingUtil infers ProfileCardBinding2 from the ViewHolder parameter; attachToRoot
        // false leaves adding the view to RecyclerView.
        return ViewHolder(
            DataBindingUtil.inflate(view, R.layout.item_certificates, parent, false)
        )

    }


    class ViewHolder(val binding: ProfileCardBinding2) : RecyclerView.ViewHolder(binding.root)


}
