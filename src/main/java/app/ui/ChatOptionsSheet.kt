/*
 * Shows a bottom sheet of actions for one chat message: reply, copy, pin or unpin, delete, and a
 * row of emoji reactions. newInstance packs the message details into fragment arguments, and
 * onCreateDialog reads them back. onCreateDialog then builds the layout, picks the emoji styling
 * from the caller name, and sets which rows show from the role and message flags. Taps leave
 * through onClick or the emoji listeners. These report to optionsListener or the event bus, then
 * dismiss the sheet.
 */
package app.ui

import adapters.GroupChatAdapter
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.callback.ProgressCallback
import app.databinding.SectionHeaderBinding
import app.ui.sheet.InteractionBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import autosize.AutoSizeTextDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import chat.ConversationAdapter
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class ChatOptionsSheet : InteractionBottomSheet(TAG),View.OnClickListener{
    companion object{
        @JvmField
        val TAG = ChatOptionsSheet::class.java.simpleName

        /**
         * Keys written here must match those read in onCreateDialog. Fragment arguments are kept
         * across recreation, so these values survive where plain fields would not. A null cameFrom
         * is stored as null and read back as the empty default.
         */
        fun newInstance(cameFrom:String? = "",position:Int = 0,textToCopy:String = "",isHost:Boolean = false,isModerator:Boolean = false,messageUserId:String = "",isPinned:String = "",isMainStage:Boolean = false,isGiphyMessage:Boolean = false): ChatOptionsSheet {
            val bundle = Bundle()
            bundle.putString("camefrom", cameFrom)
            bundle.putString("TITLE", "Name")
            bundle.putInt("position", position)
            bundle.putString("textToCopy", textToCopy)
            bundle.putBoolean("IS_HOST", isHost)
            bundle.putBoolean("is_moderator", isModerator)
            bundle.putString("target_user_id", messageUserId)
            bundle.putString("PIN_ACTION", isPinned)
            bundle.putBoolean("IS_MAIN_STAGE", isMainStage)
            bundle.putBoolean("IS_GIPHY_MESSAGE", isGiphyMessage)
            val fragment = ChatOptionsSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Index of the message in the caller's list, sent back unchanged with every delete, pin and
     * reaction callback.
     */
    var position: Int =0
    var isHost: Boolean =false
    var isModerator: Boolean =false
    var isMainStage: Boolean =false
    var isGiphyMessage: Boolean =false
    lateinit var layoutBottomSheetBinding: SectionHeaderBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Receives delete, pin and reaction results; while it is null those taps only dismiss the
     * sheet.
     */
    var optionsListener:ProgressCallback?=null
    var cameFrom = ""
    var textToCopy = ""
    var targetUserId = ""
    var pinAction = ""
    /**
     * Set only by the pin-label step at the end of onCreateDialog and sent with the PIN action; it
     * stays empty when no pin action was passed.
     */
    var pinState = ""

    /**
     * Dispatches on the clicked view's id; each handled branch ends by dismissing, and an id
     * matching none of them does nothing.
     */
    override fun onClick(v: View?) {
        if(v!!.id==R.id.linReplyTo){
            // Reply goes out as a plain string on the default EventBus instead of through
            // optionsListener, so only bus subscribers see it.
            EventBus.getDefault().post("Reply to msg")
            dismiss()
        }else if(v.id==R.id.linDelete){
            optionsListener?.onProgressUpdated(position,"DELETE","")
            dismiss()
        }else if(v.id==R.id.linCopyText){
            AppHelper.copyToClipboard(requireActivity(),requireContext(),textToCopy)
            dismiss()
        }else if(v.id==R.id.linPin){
            optionsListener?.onProgressUpdated(position,"PIN",pinState)
            dismiss()
        }else if(v.id==R.id.cancelBtn){
            dismiss()
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dims the screen behind the sheet from the start; onSlide later turns the dim off and on
        // as the sheet is dragged.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated without a parent; the sheet container becomes its parent only in setContentView
        // below.
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_options_bottom_sheet, null, false);
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // Defaults match those of newInstance, so a missing key, or a null stored string, gives
        // the same values as an empty call; without arguments the field defaults stay.
        arguments?.let {
            cameFrom = it.getString("camefrom", "")
            val title = it.getString("TITLE", "")

            position  = it.getInt("position")
            textToCopy = it.getString("textToCopy", "")
            isHost = it.getBoolean("IS_HOST",false)
            isModerator = it.getBoolean("is_moderator",false)
            targetUserId = it.getString("target_user_id","")
            pinAction = it.getString("PIN_ACTION","")
            isMainStage = it.getBoolean("IS_MAIN_STAGE",false)
            isGiphyMessage = it.getBoolean("IS_GIPHY_MESSAGE",false)

        }



        // Must follow setContentView: the root has the sheet container as its parent only after
        // that call, and from() needs a view whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent as View))
        // The content spacer starts at this notch height while collapsed and shrinks toward zero
        // as the sheet expands.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val emptyLayoutParams = layoutBottomSheetBinding.contentLayout.layoutParams
        emptyLayoutParams.height = notchHeight
        layoutBottomSheetBinding.contentLayout.layoutParams = emptyLayoutParams
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val halfHeight = screenHeight / 3

        // -1 is PEEK_HEIGHT_AUTO, which lets the library choose the collapsed height.
        bottomSheetBehavior.peekHeight = -1
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // 3, 4 and 5 are the library's expanded, collapsed and hidden states; only hiding
                // has an effect here.
                if (3 == newState) {
                    println("State change Expand")
                }

                if (4 == newState) {
                    println("State change Collapse")
                }

                if (5 == newState) {
                    println("State change hidden")
                    // Dragging the sheet fully away hides it without closing the dialog, so it is
                    // dismissed here.
                    dismiss()

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // React to dragging events
                println("Sliding offset = $slideOffset")
                // The offset runs from 0 when collapsed to 1 when expanded; negative values while
                // hiding are skipped, which leaves the spacer at its last height.
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    val offsets = 1 - slideOffset
                    // Example: with a notch of 30 px and a slideOffset of 0.4, offsets is 0.6 and
                    // the spacer becomes 18 px; at full expansion it is 0.
                    val newEmptyOfsets = notchHeight * offsets //finds percentage of notchheight to be applied on destination height
                    val emptyLayoutParams = layoutBottomSheetBinding.contentLayout.layoutParams
                    emptyLayoutParams.height = newEmptyOfsets.toInt()
                    layoutBottomSheetBinding.contentLayout.layoutParams = emptyLayoutParams

                    // The dim is removed only at full expansion, when offsets is 0; any move back
                    // toward collapsed restores it.
                    if (offsets <= 0f) this@ChatOptionsSheet.bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    else this@ChatOptionsSheet.bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }

        })


        // Each caller type hides the pin and delete rows and adds one emoji view per entry.
        // Tapping an emoji reports its reaction value with the message position.
        if(cameFrom.equals(ConversationAdapter::class.java.simpleName) ){
            // Conversation callers lose the primary, secondary and title rows, and their emoji are
            // shown as plain text.
            layoutBottomSheetBinding.secondaryLayout.visibility = View.GONE
            layoutBottomSheetBinding.primaryLayout.visibility = View.GONE
            layoutBottomSheetBinding.titleText.visibility = View.GONE

            val emojiList = AppHelper.getEmojiList(requireContext())

            // One item view per emoji, appended in list order. Each click handler captures its own
            // entry, so it reports that entry's iconValue together with the message position.
            for (i in emojiList){
                val view = LayoutInflater.from(context).inflate(R.layout.item_emoji, null);

                val textView: TextView = view.findViewById(R.id.tv_emoji)
                val img: ImageView = view.findViewById(R.id.imgEmoji)
                textView.text = i.iconString
                img.setImageResource(i.icon)
                img.setOnClickListener {
                    optionsListener?.onProgressRangeChanged(i.iconValue, position)
                    dismiss()
                }
                layoutBottomSheetBinding.includedLayout.linearRoot.addView(view)
            }
        } else if (cameFrom == GroupChatAdapter::class.java.simpleName) {
            layoutBottomSheetBinding.linPin.visibility = View.GONE
            layoutBottomSheetBinding.linDelete.visibility = View.GONE
            layoutBottomSheetBinding.footerLayout.visibility = View.VISIBLE
            layoutBottomSheetBinding.tertiaryLayout.visibility = View.GONE
            layoutBottomSheetBinding.titleText.visibility = View.GONE

            val emojiList = AppHelper.getEmojiList(requireContext())

            for (i in emojiList){
                val view = LayoutInflater.from(context).inflate(R.layout.item_emoji, null)

                val textView: TextView = view.findViewById(R.id.tv_emoji)
                val img: ImageView = view.findViewById(R.id.imgEmoji)
                img.setImageResource(i.icon)
                val drawable = AutoSizeTextDrawable(textView, i.iconString)
                drawable.enableAutoSize()
                drawable.paint.color = Color.RED
                textView.setBackgroundDrawable(drawable)

                img.setOnClickListener {
                    optionsListener?.onProgressRangeChanged(i.iconValue, position)
                    dismiss()
                }
                layoutBottomSheetBinding.includedLayout.linearRoot.addView(view)
            }





        }

        else if (cameFrom == "SessionDetailActivity") {
            layoutBottomSheetBinding.linPin.visibility = View.GONE
            layoutBottomSheetBinding.linDelete.visibility = View.GONE
            layoutBottomSheetBinding.footerLayout.visibility = View.VISIBLE
            layoutBottomSheetBinding.tertiaryLayout.visibility = View.GONE
            layoutBottomSheetBinding.titleText.visibility = View.GONE

            val emojiList = AppHelper.getEmojiList(requireContext())

            for (i in emojiList){
                val view = LayoutInflater.from(context).inflate(R.layout.item_emoji, null)

                val textView: TextView = view.findViewById(R.id.tv_emoji)
                val img: ImageView = view.findViewById(R.id.imgEmoji)
                img.setImageResource(i.icon)
                val drawable = AutoSizeTextDrawable(textView, i.iconString)
                drawable.enableAutoSize()
                drawable.paint.color = Color.RED
                textView.setBackgroundDrawable(drawable)

                img.setOnClickListener {
                    optionsListener?.onProgressRangeChanged(i.iconValue, position)
                    dismiss()
                }
                layoutBottomSheetBinding.includedLayout.linearRoot.addView(view)
            }
        }
        // Each of these rows routes to onClick, which picks the action by view id.
        layoutBottomSheetBinding.iconButton.setOnClickListener(this)
        layoutBottomSheetBinding.linPin.setOnClickListener(this)
        layoutBottomSheetBinding.footerLayout.setOnClickListener(this)
        layoutBottomSheetBinding.linDelete.setOnClickListener(this)
        layoutBottomSheetBinding.tertiaryLayout.setOnClickListener(this)

        // May be null when AppPrefs gives no instance. A null id never equals targetUserId, which
        // is never null.
        val userId = AppPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")


        val userMessage = "User ID - ${userId} Message user id - ${targetUserId}"

        println(userMessage)

        // Runs after the caller branches, so it overrides their pin and delete visibility. For
        // example, a moderator in group chat gets delete back even though that branch hid it. Main
        // stage takes priority over everything. Next comes moderator, with delete only. Then host
        // or a stored ADMIN role gets delete, plus pin unless the message is Giphy. Everyone else
        // may delete only their own message.
        if (isMainStage) {
            layoutBottomSheetBinding.linPin.visibility = View.GONE
            layoutBottomSheetBinding.linDelete.visibility = View.GONE
        } else if (isModerator) {
            layoutBottomSheetBinding.linPin.visibility = View.GONE
            layoutBottomSheetBinding.linDelete.visibility = View.VISIBLE
        } else {
            if(isHost ||
                AppPrefs.getInstance(requireContext())?.getString("USER_ROLE", "") == "ADMIN"){
                if (isGiphyMessage){
                    layoutBottomSheetBinding.linPin.visibility = View.GONE
                }else {
                    layoutBottomSheetBinding.linPin.visibility = View.VISIBLE

                }
                layoutBottomSheetBinding.linDelete.visibility = View.VISIBLE
            } else{
                layoutBottomSheetBinding.linPin.visibility = View.GONE
                if(userId.equals(targetUserId)){
                    layoutBottomSheetBinding.linDelete.visibility = View.VISIBLE
                }else {
                    layoutBottomSheetBinding.linDelete.visibility = View.GONE

                }
            }
        }

        // Also overrides the caller branches that set the footer visible: a Giphy message always
        // loses it.
        if (isGiphyMessage){
            layoutBottomSheetBinding.footerLayout.visibility = View.GONE
        }else {
            layoutBottomSheetBinding.footerLayout.visibility = View.VISIBLE

        }

        // With an empty pinAction, the label keeps its layout text and pinState stays empty.
        // Otherwise the value is compared with the NO and YES strings uppercased under
        // Locale.ROOT. Callers must therefore pass uppercase values, and the match does not depend
        // on device locale rules.
        if(pinAction.isNotEmpty()){
            val value = requireActivity().resources.getString(R.string.NO).uppercase(Locale.ROOT)
            // NO leads to a PIN offer and YES to UNPIN; any other non-empty value falls back to
            // PIN.
            if(pinAction==value){
                pinState = "PIN"
                layoutBottomSheetBinding.bodyText.text = requireActivity().resources.getString(R.string.PIN)
            }else{
                val value2 = requireActivity().resources.getString(R.string.YES).uppercase(Locale.ROOT)
                if(pinAction==value2){//YES
                    pinState = "UNPIN"
                    layoutBottomSheetBinding.bodyText.text = requireActivity().resources.getString(R.string.UNPIN)
                }else{
                    //OTHER
                    pinState = "PIN"
                    layoutBottomSheetBinding.bodyText.text = requireActivity().resources.getString(R.string.PIN)
                }
            }
        }

        return bottomSheet
    }

}
