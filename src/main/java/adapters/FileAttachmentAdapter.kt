/*
 * Shows file attachments as rounded cards, each with the file name, a caption made of the format
 * in capitals followed by the FILE string, and an icon for the format. Each row's menu icon opens
 * a popup with Download and add or remove briefcase actions. onBindViewHolder fills each card and
 * wires that icon to showPopupMenu, which picks the briefcase action from the attachment's
 * bookmark flag. The popup buttons report an action string, the attachment id and, for downloads,
 * the format to selectionCallback. selectionCallback starts as the constructor callback, and
 * callers can replace it or set it to null.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.enumeration.FileFormatEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.FileAttachment
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.ui.activity.BaseActivity
import app.databinding.PopupMenuBinding
import app.databinding.ImageTextItemBinding as RowItemFileAttachmentBinding
import adapters.FileAttachmentAdapter.OnAttachmentActionListener

/**
 * activity must be a BaseActivity, because onBindViewHolder casts it to read the multiskin
 * setting; it also supplies the popup's layout inflater.
 */
class FileAttachmentAdapter(
    var context: Context,
    var attachments: ArrayList<FileAttachment>,
    activity: FragmentActivity,
    var speakerId: String,
    callback: OnAttachmentActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity = activity
    private var callback: OnAttachmentActionListener = callback

    /**
     * Receives every popup action; calls on it are safe calls, so setting it to null silently
     * drops taps.
     */
    var selectionCallback: OnAttachmentActionListener? = null

    /**
     * action is DOWNLOAD, ADD_BRIEFCASE or REMOVE_BRIEFCASE; format is the format in capitals for
     * downloads and empty for briefcase actions.
     */
    interface OnAttachmentActionListener {
        fun onAttachmentAction(action: String, id: String, format: String)
    }

    init {
        selectionCallback = this.callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the row root's layout_width and layout_height from XML are
        // not applied and the RecyclerView supplies default layout params.
        val binding =
            RowItemFileAttachmentBinding.inflate(LayoutInflater.from(parent.context))

        return FileAttachmentViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userViewHolder = holder as FileAttachmentViewHolder

        if (attachments.isNullOrEmpty()) return

        // Fixed grey stroke unless the activity supports multiskin, in which case the theme's
        // STATE_HOVER_90 colour is used.
        var strokeColor = ContextCompat.getColor(context, R.color.color_e0e0e0)

        if ((activity as BaseActivity<*>).isMultiskinSupported()) {
            strokeColor = HDSThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.STATE_HOVER_90)
            )
        }


        // Rounded card background filled with the primary colour and outlined with the stroke colour
        userViewHolder.rowItemFileAttachmentBinding?.container?.background =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                    HDSThemeColorHelper.getColorByKey(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )
                )
                cornerRadius = context.resources.getDimension(R.dimen._8sdp)
                // The stroke width here is 1 pixel, not a dp dimension.
                setStroke(1, strokeColor)
            }


        userViewHolder.rowItemFileAttachmentBinding?.bodyText?.text = attachments[position].realFileName

        // A format stored on the model wins. Example: pdf gives a caption of PDF followed by the
        // FILE string, and the PDF icon.
        if (!attachments[position]?.format.isNullOrEmpty() && attachments[position].format != null) {

            userViewHolder.rowItemFileAttachmentBinding?.captionText?.text =
                "${attachments[position]?.format?.uppercase()} ${context.resources.getString(R.string.FILE)}"

            setFileIcon(
                userViewHolder.rowItemFileAttachmentBinding!!.ivFileIcon,
                attachments[position]?.format.toString()
            )
        } else {
            // Extension taken from the file name when no format is given
            val dot = attachments[position]?.realFileName?.substringAfterLast(".", "") ?: ""

            // Example: realFileName report.v2.docx gives docx from substringAfterLast, so the
            // caption starts with DOCX and the doc icon is set; a null name falls back through the
            // elvis operator.
            userViewHolder.rowItemFileAttachmentBinding!!.captionText.text = "${dot?.uppercase()} ${
                context.resources.getString(
                    R.string.FILE
                )
            }"
            setFileIcon(userViewHolder.rowItemFileAttachmentBinding!!.ivFileIcon, dot.toString())
        }


        // isBookmark is read when the icon is tapped, not at bind time; only the exact value YES
        // counts as bookmarked.
        userViewHolder.rowItemFileAttachmentBinding!!.icon.setOnClickListener {

            if (attachments[position].isBookmark == "YES") {
                showPopupMenu(
                    userViewHolder.rowItemFileAttachmentBinding!!.icon,
                    position,
                    "YES"
                )
            } else {
                showPopupMenu(

                    userViewHolder.rowItemFileAttachmentBinding!!.icon,
                    position,
                    "NO"
                )
            }

        }
    }


    inner class FileAttachmentViewHolder(binding: RowItemFileAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var rowItemFileAttachmentBinding: RowItemFileAttachmentBinding? = binding
    }


    /**
     * Compares the format against FileFormatEnum names, ignoring case; XLS and XLSX, DOC and DOCX,
     * and PPT and PPTX share icons. Any other format sets nothing, so the ImageView keeps the
     * image it already shows.
     */
    fun setFileIcon(fileIcon: ImageView, format: String) {

        when {


            format.equals(FileFormatEnum.PDF.toString(), true) -> {

                fileIcon.setImageResource(R.drawable.ic_pdf)

            }

            format.equals(FileFormatEnum.XLS.toString(), true) || format.equals(
                FileFormatEnum.XLSX.toString(),
                true
            ) -> {

                fileIcon.setImageResource(R.drawable.ic_xls)

            }

            format.equals(FileFormatEnum.DOC.toString(), true) || format.equals(
                FileFormatEnum.DOCX.toString(),
                true
            ) -> {
                fileIcon.setImageResource(R.drawable.ic_doc)
            }

            format.equals(FileFormatEnum.PPT.toString(), true) || format.equals(
                FileFormatEnum.PPTX.toString(),
                true
            ) -> {

                fileIcon.setImageResource(R.drawable.ic_ppt)

            }

        }

    }

    /**
     * Builds a new focusable PopupWindow below the icon on each call. The status argument, not the
     * model, picks the branch: row one offers removal from the briefcase for YES and adding
     * otherwise, and row two always offers Download. Each button dismisses the popup before
     * calling selectionCallback.
     */
    fun showPopupMenu(
        view: CustomThemeImageView,
        position: Int,
        status: String
    ) {

        val binding: PopupMenuBinding

        if (status == "YES") {

            binding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow =
                PopupWindow(
                    binding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
            popupWindow.showAsDropDown(view)
            binding.textTwo.text = context.getString(R.string.DOWNLOAD)
            binding.layoutTwo.visibility = View.VISIBLE
            binding.imageTwo.visibility = View.VISIBLE
            binding.layoutTwo.setOnClickListener {
                popupWindow.dismiss()
                // format.toString() turns a null format into the text null, which reaches the
                // callback in capitals as NULL.
                selectionCallback?.onAttachmentAction(
                    "DOWNLOAD",
                    attachments[position].id.toString(),
                    attachments[position].format.toString().uppercase()
                )
            }

            binding.textOne.text = context.getString(R.string.REMOVE_FROM_BRIEFCASE)
            binding.imageOne.visibility = View.VISIBLE
            binding.layoutOne.setOnClickListener {
                popupWindow.dismiss()
                selectionCallback?.onAttachmentAction(
                    "REMOVE_BRIEFCASE",
                    attachments[position].id.toString(), ""
                )

            }

        } else {
            binding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow =
                PopupWindow(
                    binding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
            popupWindow.showAsDropDown(view)
            binding.textTwo.text = context.getString(R.string.DOWNLOAD)
            binding.layoutTwo.visibility = View.VISIBLE
            binding.imageTwo.visibility = View.VISIBLE
            binding.layoutTwo.setOnClickListener {
                popupWindow.dismiss()
                selectionCallback?.onAttachmentAction(
                    "DOWNLOAD",
                    attachments[position].id.toString(),
                    attachments[position].format.toString().uppercase()
                )
            }

            binding.textOne.text = context.getString(R.string.ADD_TO_BRIEFCASE)
            binding.imageOne.visibility = View.VISIBLE
            binding.layoutOne.setOnClickListener {
                popupWindow.dismiss()
                selectionCallback?.onAttachmentAction(
                    "ADD_BRIEFCASE",
                    attachments[position].id.toString(), ""
                )

            }
        }


    }

}

/* The row's icon and the attachment's fields under the names this adapter reads. */
private val RowItemFileAttachmentBinding.ivFileIcon get() = badgeIcon
/**
 * The id sent with every action is the stored fileName, while the card shows realFileName.
 */
private val FileAttachment.id get() = fileName
/**
 * Compared with the text YES in the icon's click handler.
 */
private val FileAttachment.isBookmark get() = isInBrifcase
