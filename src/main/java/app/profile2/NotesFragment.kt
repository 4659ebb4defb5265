/*
 * Shows the user's notes as a paged list filtered by one of three radio options (attendee, speaker
 * or agenda) and fetched through BriefcaseNoteViewModel. onViewCreated builds the radio labels
 * from preferences, checks the first option and requests page 0. Radio changes, pull-to-refresh
 * and a successful interaction result each reset the notes list and the page counter, while the
 * scroll listener raises page and appends the next page. Every request passes through
 * onFilterSelected, which maps the checked button's text back to a source key, and then
 * fetchNotes. The noteResult observer appends each reply, clears isLoading and the spinner, and
 * switches between the list and the empty state.
 */
package app.profile2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.NotesAdapter
import app.databinding.RadioShimmerBinding
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import app.util2.RadioGroupHelper
import com.torritra.geckocon24.R
import config.EventConfig
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The filter radio group under the name this screen reads it by. */
private val RadioShimmerBinding.radioGrpSelection get() = filterGroup

class NotesFragment : HiltFragmentJ() {

    lateinit var binding : RadioShimmerBinding
    /**
     * Backing rows handed to NotesAdapter; the noteResult observer appends to it, and a reset
     * clears it before the next reply arrives.
     */
    private val notes = ArrayList<BriefcaseNote>()

    private val filterOptions = ArrayList<String>()
    /**
     * Set by the scroll listener before it requests a page and cleared only in the noteResult
     * observer, so at most one scroll-triggered load is pending at a time.
     */
    private var isLoading = false
    private var hasMorePages = true
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Zero-based page index sent as currentPage; a reset sets it to 0 and each scroll-triggered
     * load raises it by one before fetching.
     */
    private var page = 0
    private var pageSize = 20

    private val briefcaseViewModel: BriefcaseNoteViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    private var attendeeLabel: String = ""
    private var speakerLabel: String = ""
    private var agendaLabel: String = ""

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Matches the button text against the three labels and sends the matching source key; if two
     * labels are equal the earlier branch wins, and text matching no label sends no request.
     * clear=true starts the filter over from page 0, and clear=false keeps the rows and uses the
     * page already raised by the caller.
     */
    fun onFilterSelected(radioButtonName: String, clear:Boolean) {
        when (radioButtonName) {
            speakerLabel -> {
                if (clear) {
                    notes.clear()
                    page = 0
                }
                fetchNotes("SPEAKER")
            }
            attendeeLabel -> {
                if (clear){
                    notes.clear()
                    page = 0
                }
                fetchNotes("ATTENDEE")
            }
            agendaLabel -> {
                if (clear) {
                    notes.clear()
                    page = 0
                }
                fetchNotes("AGENDA")
            }
        }
    }

    fun fetchNotes(filter: String) {
        // The shimmer placeholder shows until the noteResult observer hides it.
        binding.shimmerList.visibility = View.VISIBLE
        binding.shimmerList.showShimmerAdapter()

        // currentPage gets the page counter as it stands. The scroll listener raises it by one for each
        // further load.
        val request = BriefcaseNoteRequest(
            noteSource = filter,
            limit = pageSize,
            currentPage = page
        )
        // Short delay on the main thread before requesting the page
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            briefcaseViewModel.fetchBriefcaseNote(Request(Payload(request)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here and must exist before onViewCreated and the listeners touch
        // it.
        binding = DataBindingUtil.inflate<RadioShimmerBinding>(
            inflater,
            R.layout.fragment_notes,
            null,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters in onDestroyView to pair with the registration in onStart; the isRegistered
        // checks keep EventBus from rejecting a second register call.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe()
    fun onEvent(event: String) {
        when(event){
            "loadNotes" -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each label comes from preferences keyed by type plus EventConfig.eventId, and an empty
        // value falls back to a string resource, so the same label text must later appear on the
        // radio buttons for onFilterSelected to match it.
        agendaLabel = AppPrefsProvider.getInstance(requireContext())
            ?.getString("AGENDA${EventConfig.eventId}", "") ?: ""
        if (agendaLabel.isEmpty()) agendaLabel = getString(R.string.SESSIONS)
        speakerLabel = AppPrefsProvider.getInstance(requireContext())
            ?.getString("SPEAKERS${EventConfig.eventId}", "") ?: ""
        if (speakerLabel.isEmpty()) speakerLabel = getString(R.string.SPEAKERS)
        attendeeLabel = AppPrefsProvider.getInstance(requireContext())
            ?.getString("ATTENDEES${EventConfig.eventId}", "") ?: ""
        if (attendeeLabel.isEmpty()) attendeeLabel = getString(R.string.DELEGATES)
        // Order matters: index 0 is attendeeLabel, which is why the default selection below
        // fetches "ATTENDEE".
        filterOptions.clear()
        filterOptions.add(attendeeLabel)
        filterOptions.add(speakerLabel)
        filterOptions.add(agendaLabel)
        RadioGroupHelper.populateCategories(binding.filterGroup, requireContext(), filterOptions)

        // Selects child 0 without going through the change listener, which is attached only
        // afterwards, then loads the first attendee page directly.
        if (binding.radioGrpSelection.childCount > 0) {
            val firstChild = binding.radioGrpSelection.getChildAt(DEFAULT_FLAG) as RadioButton
            firstChild.isChecked = true
            RadioGroupHelper.setCheckedStyle(firstChild, true)
            RadioGroupHelper.uncheckOthers(binding.filterGroup, firstChild.id)
            notes.clear()
            page = 0
            fetchNotes("ATTENDEE")
        }

        // Any change of the checked button resets the list and reloads from page 0 for the new
        // filter.
        binding.radioGrpSelection.setOnCheckedChangeListener { _, checkedId ->
            // Uncheck all others
            val selectedButton = requireView().findViewById<RadioButton>(checkedId)
            RadioGroupHelper.uncheckOthers(binding.filterGroup, checkedId)
            onFilterSelected(selectedButton.text.toString(), true)
        }

        binding.shimmerList.setDemoLayoutReference(R.layout.item_notes_shimmer)
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        binding.shimmerList.adapter = NotesAdapter(
            notes, requireActivity(), requireContext(),

            onItemClick = { selectedNote ->
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", selectedNote.notes)
                clipboard.setPrimaryClip(clip)
                AppHelper.showToastDefault(
                    requireActivity(),
                    getString(R.string.NOTE_COPIED),
                    requireActivity().window.decorView as ViewGroup,
                    duration = 3000
                )
                AppHelper.copyToClipboard(requireActivity(), requireContext(), selectedNote.notes ?: "")
            },
            onActionClick = {selectedNote ->
                AppHelper.showConfirmDialog(
                    context = requireActivity(),
                    title = getString(R.string.DELETE),
                    message = getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                    positive = getString(R.string.DELETE),
                    negative = getString(R.string.CANCEL),
                    callback = TakeNoteCallback(this, selectedNote)
                )

            },
        )

        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { // Scrolling down
                    visibleItemCount = binding.shimmerList.layoutManager?.childCount!!
                    totalItemCount = binding.shimmerList.layoutManager?.itemCount!!
                    firstVisibleItem = (binding.shimmerList.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()

                    // Loads once the last visible row is within two of the end, for example 8
                    // visible + first 11 = 19 >= 20 - 2, so page becomes 1 and the checked filter
                    // is fetched without clearing.
                    if (!isLoading && (visibleItemCount + firstVisibleItem) >= totalItemCount - 2 && hasMorePages) {
                        isLoading = true
                        page++
                        // Fetch next page based on selected filter
                        val selectedRadioButton = binding.radioGrpSelection.findViewById<RadioButton>(
                            binding.radioGrpSelection.checkedRadioButtonId
                        )

                        onFilterSelected(selectedRadioButton.text.toString(), false)
                    }
                }
            }
        })

        // A result without an error shows its message, if any, and reloads the checked filter from
        // page 0 so the list reflects the change.
        userInteractionViewModel.interactionResult.observe(viewLifecycleOwner) { state ->
            if (state.error == null) {
                val selectedRadioButton = binding.radioGrpSelection.findViewById<RadioButton>(
                    binding.radioGrpSelection.checkedRadioButtonId
                )
                state.success?.message?.let {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        it, requireActivity().window.decorView as ViewGroup,
                        duration = 3000
                    )
                }
                onFilterSelected(selectedRadioButton.text.toString(), true)
            }
        }

        // Handles every page reply: it stops the shimmer and refresh spinner and frees isLoading
        // for the next scroll load.
        briefcaseViewModel.noteResult.observe(viewLifecycleOwner) { state ->
            binding.shimmerList.hideShimmerAdapter()

            binding.refreshLayout.isRefreshing = false
            isLoading = false

            // A null or empty list adds nothing, so rows already loaded stay; after a reset this
            // leaves notes empty and brings up the empty state.
            state?.list?.takeIf { it.isNotEmpty() }?.let { notes.addAll(it.filterNotNull()) }

            val emptyScreen = binding.emptyState
            val message = getString(R.string.EMPTY_NOTES_TEXT)

            // The empty-state view is filled on every reply, though it is shown only when notes is
            // empty.
            emptyScreen.imageView.setImageResource(R.drawable.ic_no_notes)
            emptyScreen.bodyText.text = message
            emptyScreen.captionText.text = ""

            if (notes.isEmpty()) {
                binding.rootContainer.visibility = View.VISIBLE
                binding.shimmerList.visibility = View.GONE
            } else {
                binding.rootContainer.visibility = View.GONE
                binding.shimmerList.visibility = View.VISIBLE
            }

            // Redraws the whole list, since rows may have been cleared and appended since the last
            // reply.
            binding.shimmerList.adapter?.notifyDataSetChanged()
        }

        // Pull-to-refresh reloads the selected filter from page 0, clearing the existing list.
        binding.refreshLayout.setOnRefreshListener {
            val selectedRadioButton = binding.radioGrpSelection.findViewById<RadioButton>(
                binding.radioGrpSelection.checkedRadioButtonId
            )
            // With no button checked there is nothing to reload, so the spinner is stopped here
            // instead of in the noteResult observer.
            if (selectedRadioButton != null) {
                onFilterSelected(selectedRadioButton.text.toString(), true)
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

}
