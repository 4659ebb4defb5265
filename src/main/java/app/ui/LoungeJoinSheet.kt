/*
 * Shows a bottom-sheet dialog for one lounge table with its name, who has joined, how many seats
 * are left, a grid of participant images and a button to take or leave a seat. The factory packs
 * the table, source and origin into a bundle that onCreateDialog unpacks, and listener must be
 * assigned before that method runs. onCreateDialog creates binding, bottomSheet and
 * bottomSheetBehavior, which onConfigurationChanged, onDismiss and onCancel use afterwards.
 * Orientation decides the grid's column count and whether the window behind the sheet is dimmed.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import adapters.ParticipantImageAdapter
import app.databinding.LoungeSheetBinding
import adapters.DispatchClickListener
import kotlin.jvm.internal.Ref
import app.util2.AppHelper
import app.util2.AppPrefs

class LoungeJoinSheet : HiltFragmentBaseE(TAG) {
    /** mContext, the name this screen reads its component context by. */
    private val mContext: android.content.Context? get() = componentContext

    /**
     * Set up in onCreateDialog; the lateinit views and behavior below throw if touched before that
     * method has run.
     */
    lateinit var binding: LoungeSheetBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Starts false and becomes true in onCreateDialog only when the current configuration is
     * landscape; onConfigurationChanged sets it either way.
     */
    var isLandscape = false
    /**
     * Filled from the "lounge_table_item" argument; when null, no status text is set and the
     * participant grid gets an empty list.
     */
    var tableItem: LoungeTablesItem? = null
    /**
     * Read with !! at the start of onCreateDialog, so a sheet shown without a listener throws
     * NullPointerException there.
     */
    var listener: OnUserClickListener? = null
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Raw pixel height of the whole display from system resources, refreshed each time the peek
     * height is recomputed.
     */
    var screenHeight = 0
    var cameFrom: String = ""
    var tagEntitySource: String = ""


    val viewModel: LoungeViewModel by viewModels()

    /**
     * Its keys "camefrom", "tagEntitySource" and "lounge_table_item" must match those read back in
     * onCreateDialog.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            tableItem: LoungeTablesItem?,
            tagEntitySource: String?,
            cameFrom: String
        ): LoungeJoinSheet {
            val bundle = Bundle()
            bundle.apply {
                putString("camefrom", cameFrom)
                putString("tagEntitySource", tagEntitySource)
                putSerializable("lounge_table_item", tableItem)
            }
            val f = LoungeJoinSheet()
            f.arguments = bundle
            return f
        }
    }

    /**
     * Picks the span count from device type and orientation: tablet landscape 10, tablet portrait
     * 6, phone landscape 8, phone portrait 4. It replaces the layout manager each call, so it
     * needs binding to exist.
     */
    private fun updateLayoutManager() {
        layoutManager = if (AppHelper.isTablet(requireContext()) && isLandscape) {
            GridLayoutManager(requireContext(), 10)
        } else if (AppHelper.isTablet(requireContext()) && !isLandscape) {
            GridLayoutManager(requireContext(), 6)
        } else if (!AppHelper.isTablet(requireContext()) && isLandscape) {
            GridLayoutManager(requireContext(), 8)
        } else {
            GridLayoutManager(requireContext(), 4)
        }
        binding.recyclerView.layoutManager = layoutManager
    }


    interface OnUserClickListener {
        fun onUserClick(source: String, user: ChannelUsersItem?)
    }

    /**
     * Runs only after onCreateDialog, because it uses bottomSheetBehavior, bottomSheet and binding
     * without checks.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Peek is five sixths of the display height here, so a 1800 px display gives 1800 - 300 =
        // 1500 px.
        val peekHeight = screenHeight - Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.peekHeight = peekHeight


        updateLayoutManager()
        // Same dim rule as the state callback: an expanded sheet in landscape leaves the activity
        // undimmed, every other state dims it.
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        }
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog; if the base returned another type this
        // cast would throw.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val userClickListener = listener!!
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_lounge_join,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)
        // Arguments are unpacked before the status block below, which reads tableItem.
        if (arguments != null) {
            val b = arguments
            tableItem = b!!.getSerializable("lounge_table_item") as LoungeTablesItem?
            cameFrom = b.getString("camefrom", "")
            tagEntitySource = b.getString("tagEntitySource", "")

        }
        bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent as View))
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Peek starts at two thirds of the display height, so 2400 px gives 2400 - 800 = 1600 px.
        val peekHeight = screenHeight - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(p0: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState && isLandscape) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully away ends the fragment too, not just the sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(p0: View, p1: Float) {}
        })

        // Three cases run in order: an empty non-null user list, fewer users than capacity, and
        // users equal to capacity. If the user count is above capacity, no case runs and the texts
        // keep their layout values.
        tableItem?.let {
            if (it.channelUsers != null && it.channelUsers!!.isEmpty()) {
                binding.tvTableName.text = it.tableName

                binding.tvJoinedText.text =
                    " " + mContext?.resources?.getString(R.string.NO_ONE_JOINED_YET)

                // A missing or non-numeric capacity counts as 0, so the text reads 0/0 spots.
                val capacityInt = it.capacity?.toIntOrNull() ?: 0
                val totalPeopleCount = AppHelper.formatInt(capacityInt)

                binding.txtAvailableSpots.text =
                    "$totalPeopleCount/$totalPeopleCount ${getString(R.string.SPOTS_AVAILABLE)}"
                binding.txtAvailableSpots.setFontColor(getString(R.string.SEMANTIC_POSITIVE_GREEN))

                setJoinEnabled(true)
                val colorHelper = HDSThemeColorHelper
                val greenColorKey = getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                val greenColorValue =
                    colorHelper.getColorByKey(requireActivity(), greenColorKey)

                val greenColorValue1 =
                    colorHelper.getColorByKey(requireContext(), greenColorKey)

                val backgroundDrawable = GradientDrawable().apply {
                    setColor(greenColorValue)
                    cornerRadius = resources.getDimension(R.dimen._6sdp)
                    setStroke(0, greenColorValue1)
                    shape = GradientDrawable.RECTANGLE
                }
                binding.txtAvailableSpots.background = backgroundDrawable
            } else if ((it.channelUsers?.size ?: 0) < (it.capacity?.toIntOrNull() ?: 0)) {
                // Capacity "8" with 3 users gives 8 - 3 = 5 remaining and the text "5/8" followed
                // by the spots label.
                val spotsRemaining = (it.capacity?.toInt() ?: 0) - (it.channelUsers?.size ?: 0)
                val parsedCapacity = it.capacity?.toIntOrNull() ?: 0

                val formattedCapacity = AppHelper.formatInt(parsedCapacity)

                binding.tvTableName.text = it.tableName
                // With exactly one user the text names them, trimming the space left by an empty
                // first or last name; otherwise it shows the formatted count.
                if (it.channelUsers?.size == 1) {
                    binding.tvJoinedText.text =
                        mContext?.resources?.getString(
                            R.string.NAME_JOINED,
                            ("${it.channelUsers?.get(0)?.firstName} ${it.channelUsers?.get(0)?.lastName}").trim()
                        )
                } else {
                    binding.tvJoinedText.text =
                        mContext?.resources?.getString(
                            R.string.COUNT_PEOPLE_JOINED,
                            AppHelper.formatInt(it.channelUsers?.size ?: 0)
                        )
                }

                binding.txtAvailableSpots.text =
                    "${AppHelper.formatInt(spotsRemaining)}/$formattedCapacity ${getString(R.string.SPOTS_AVAILABLE)}"
                binding.txtAvailableSpots.setFontColor(getString(R.string.SEMANTIC_POSITIVE_GREEN))

                val colorHelper = HDSThemeColorHelper
                val greenColorKey = getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                val greenColorValue = colorHelper.getColorByKey(requireActivity(), greenColorKey)
                val greenColorValue1 = colorHelper.getColorByKey(requireContext(), greenColorKey)

                val backgroundDrawable = GradientDrawable().apply {
                    setColor(greenColorValue)
                    cornerRadius = resources.getDimension(R.dimen._6sdp)
                    setStroke(0, greenColorValue1)
                    shape = GradientDrawable.RECTANGLE
                }
                binding.txtAvailableSpots.background = backgroundDrawable

                setJoinEnabled(true)

            } else if (it.channelUsers?.size == it.capacity?.toIntOrNull()) {
                binding.tvTableName.text = it.tableName
                binding.tvJoinedText.text =
                    " " + mContext?.resources?.getString(R.string.LOUNGE_FULL)
                binding.txtAvailableSpots.text =
                    " " + mContext?.resources?.getString(R.string.NO_SPOTS_AVAILABLE)

                binding.txtAvailableSpots.setFontColor(getString(R.string.SEMANTIC_ERROR_RED))

                val colorHelper = HDSThemeColorHelper
                val redColorKey = getString(R.string.SEMANTIC_ERROR_RED_5)
                val redColorValue = colorHelper.getColorByKey(requireActivity(), redColorKey)
                val ContextRedColorValue = colorHelper.getColorByKey(requireContext(), redColorKey)
                val radius = resources.getDimension(R.dimen._6sdp)
                val backgroundDrawable = GradientDrawable().apply {
                    setColor(redColorValue)
                    cornerRadius = radius
                    setStroke(0, ContextRedColorValue)
                    shape = GradientDrawable.RECTANGLE
                }
                binding.txtAvailableSpots.background = backgroundDrawable
                setJoinEnabled(false)
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        var itemData: ChannelUsersItem? = null
        // The tag starts as the grab-a-seat text and is switched to the leave text only when the
        // current user is found in the list.
        binding.btnJoin.tag =
            requireActivity().resources.getString(R.string.GRAB_A_SEAT)

        // Finds the entry whose userId equals the id in the "LoggedInUSerMongoId" preference,
        // stops at the first match, and keeps it as itemData.
        if (tableItem?.channelUsers?.isNotEmpty() == true) {
            val preferences = AppPrefs.AppPrefsProvider.getInstance(requireActivity())
            tableItem?.channelUsers?.indices?.let {
                for (i in it) {
                    if (tableItem?.channelUsers?.get(i)?.userId ==
                        preferences?.getString("LoggedInUSerMongoId", "")
                    ) {
                        binding.btnJoin.text =
                            requireActivity().resources.getString(R.string.LEAVE_TABLE)
                        binding.btnJoin.tag =
                            requireActivity().resources.getString(R.string.LEAVE_TABLE)
                        itemData = tableItem?.channelUsers?.get(i)
                        // Re-enabled so a seated user can always leave, even after the full-table
                        // case disabled the button.
                        setJoinEnabled(true)
                        break
                    }
                }
            }
        }
        // The click grabs the seat (or leaves it) and then tells the listener.
        val itemDataRef = Ref.ObjectRef<ChannelUsersItem?>().apply { element = itemData }
        binding.btnJoin.setOnClickListener(DispatchClickListener(6, this, userClickListener, itemDataRef))
        // Must be set before updateLayoutManager so the first grid already uses the landscape span
        // count.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        updateLayoutManager()
        binding.recyclerView.apply {
            // A null user list becomes an empty ArrayList, so the adapter never gets null.
            adapter = ParticipantImageAdapter(
                requireActivity(),
                requireContext(),
                TAG,
                tableItem?.channelUsers ?: ArrayList()
            )
        }

        return bottomSheet
    }

    /**
     * All enabling and disabling of the join button goes through this one call.
     */
    private fun setJoinEnabled(b: Boolean) {
        binding.btnJoin.applyEnabledState(b)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the dim flag that onCreateDialog and the state callback add, on both dismiss and
        // cancel.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object {
        /**
         * Passed to the base class and the participant adapter as this screen's tag.
         */
        val TAG: String = LoungeJoinSheet::class.java.simpleName

        /**
         * Forwards to Factory.newInstance, so both entry points build the same argument bundle.
         */
        fun newInstance(tableItem: LoungeTablesItem?, tagEntitySource: String?, cameFrom: String) =
            Factory.newInstance(tableItem, tagEntitySource, cameFrom)
    }
}
