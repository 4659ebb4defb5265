/*
 * Shows the user's ticket invoice. The fragment inflates a data-bound layout, wires the action
 * button to a click dispatcher and asks the profile view model for tickets. It observes the view
 * model's invoice, error and file-download data to switch between content and empty views, show
 * errors and open returned file links. It also starts a state call for the current event and sends
 * its response to a LoginResponseObserver. Every observer is bound to viewLifecycleOwner, so it
 * stops when the view is destroyed.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.click.ClickDispatcher2
import app.util2.AppHelper
import app.login.listeners.LoginResponseObserver
import config.EventConfig
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.databinding.InvoiceItemBaseBinding
import app.listeners2.getEventId

class TicketsInvoiceFragment : BaseProfileFragment() {

    var invoiceResponse: TicketInvoiceResponse? = null
    lateinit var binding: InvoiceItemBaseBinding
    /**
     * The delegate is kept as a field so it serves both the delegated property below and direct
     * .value access.
     */
    val profileViewModelDelegate = viewModels<ProfileSectionsViewModel>()
    val profileViewModel by profileViewModelDelegate
    /**
     * Reached only through .value; the first access creates the view model scoped to this
     * fragment.
     */
    val stateCallViewModelDelegate = viewModels<StateCallViewModel>()

    var pendingLabel: String = ""
    var pendingHint: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        val layout = R.layout.fragment_ticket_and_invoices
        // Inflated without attaching to a parent; the fragment manager attaches the returned root.
        // The binding must be set here, because onViewCreated reads this lateinit field.
        binding = DataBindingUtil.inflate(
            inflater,
            layout,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ClickDispatcher2(24, this))

        // Loads the invoice (ticket); its states reach the view model through ProfileActionHandler.
        profileViewModel.fetchTickets()


        // Runs on every emission; a null value switches the screen to the empty state.
        profileViewModel.ticketInvoice.observe(viewLifecycleOwner, Observer { invoiceResponseObserved ->
            if (invoiceResponseObserved != null) {
                if (!invoiceResponseObserved.invoiceNo.isNullOrEmpty()) {
                    binding.invoiceNumber.text = getString(R.string.INVOICE_NUMBER, invoiceResponseObserved.invoiceNo)
                } else {
                    // The label is still formatted with an empty argument, so its fixed text stays
                    // on screen.
                    binding.invoiceNumber.text = getString(R.string.INVOICE_NUMBER, "")
                }

                invoiceResponse = invoiceResponseObserved

                // The detail uses the first ticket's price, with a missing price formatted as 0.
                // With no tickets this text is not updated and keeps whatever it showed before.
                if (!invoiceResponse?.tickets.isNullOrEmpty()) {
                    binding.invoiceDetail.text = getString(
                        R.string.INVOICE_DETAIL,
                        invoiceResponse?.invoiceDate,
                        invoiceResponse?.currency?.symbol,
                        AppHelper.instance.formatInt(invoiceResponse?.tickets?.get(0)?.price ?: 0)
                    )
                }

                // The content view is shown for any non-null invoice, even one with no tickets.
                binding.emptyLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE

            } else {
                binding.contentLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE

                val emptyScreen = binding.emptyScreen
                val message = getString(R.string.INVOICE_DATA_NOT_FOUND)
                emptyScreen.imageView.setImageResource(R.drawable.ic_no_files)
                emptyScreen.bodyText.text = message
                // Cleared so that no caption text from the layout stays on the empty screen.
                emptyScreen.captionText.text = ""
            }
        })

        profileViewModel.error.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                AppHelper.instance.showError(requireActivity(), it, "")
            }
        })

        // A non-null file value is opened as a website through AppHelper; a null payload or null
        // file does nothing.
        profileViewModel.briefcaseFileDownload.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val file = it.file
                if (file != null) {
                    AppHelper.instance.openWebsite(requireActivity(), file)
                }
            }
        })
        // Throws if the fragment is not attached
        requireContext()
        // The state call is sent with an empty payload.
        val request = Request<Any>().also {
            it.payload = Payload<Any>()
        }

        stateCallViewModelDelegate.value.fetchStateCall(EventConfig.getEventId(), request, false)
        // Observing after starting the fetch still works, because LiveData gives its latest value
        // to a newly active observer.
        stateCallViewModelDelegate.value.stateCallResponse.observe(viewLifecycleOwner,
            LoginResponseObserver(11, this))
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
