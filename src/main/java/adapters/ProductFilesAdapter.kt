/*
 * Lists downloadable files on three screens. A row tap hands the file to onOptionClick, and a
 * "more" button opens a popup whose Download and briefcase entries report to optionListener. Which
 * list backs the rows, which fields are bound and which popup appears all depend on the
 * sourceScreen string. Session entries are turned into ProductFilesModel by fileAt, so the
 * callbacks always receive one model type. Each handler reads adapterPosition when it fires, so it
 * acts on the row's position at tap time.
 */
package adapters

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding4
import app.databinding.PopupMenuBinding
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.FileFormatEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.ui.activity.BaseActivity
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper

/**
 * Lists and bound fields both depend on sourceScreen: "ViewProfileScreen" and
 * "FILES_AND_DOCUMENTS_SCREEN" read arrayListProductFiles, "SessionDetailActivity" reads
 * sessionFiles. Row taps and popup actions take the row's file from that same list.
 */
class ProductFilesAdapter(
    val arrayListProductFiles: ArrayList<ProductFilesModel>,
    val activity: FragmentActivity,
    val context: Context,
    val sourceScreen: String,
    var sessionFiles: List<MultipleFileItemDetail?>?,
    val onOptionClick: (ProductFilesModel, View) -> Unit,
    var optionListener: OnFileOptionListener?,
    var exhibitorId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The files listed, under the name the click handlers read them by. */
    val files get() = arrayListProductFiles

    /** The file of row [pos], from sessionFiles on "SessionDetailActivity" and from arrayListProductFiles elsewhere. */
    fun fileAt(pos: Int): ProductFilesModel = if (sourceScreen == "SessionDetailActivity") sessionFiles!![pos].let {
        // Only filename, format, real_filename and isInBriefcase are copied, so the other fields
        // keep their defaults. A null entry yields a model whose four fields are all null, and a
        // null sessionFiles throws.
        ProductFilesModel(filename = it?.filename, format = it?.format, real_filename = it?.realFilename, isInBriefcase = it?.isInBriefcase)
    } else arrayListProductFiles[pos]

    override fun getItemCount(): Int {
        // Any sourceScreen besides these two counts sessionFiles, so sessionFiles must be non-null
        // for every other screen, including unknown ones.
        return if (sourceScreen == "ViewProfileScreen" || sourceScreen == "FILES_AND_DOCUMENTS_SCREEN") {
            arrayListProductFiles.size
        } else {
            sessionFiles!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as FileViewHolder
        // Profile rows always pass "NO", so they always get the Download / Add to Briefcase popup.
        if (sourceScreen == "ViewProfileScreen") {
            viewHolder.layoutFilesBroucherItemBinding!!.llMoreFiles.setVisibility(View.VISIBLE)
            viewHolder.layoutFilesBroucherItemBinding!!.llMoreFiles.setOnClickListener {
                showDownloadOptions(it as CustomThemeImageView, viewHolder.adapterPosition, "NO")
            }

            viewHolder.layoutFilesBroucherItemBinding!!.bodyText.text =
                arrayListProductFiles.get(viewHolder.adapterPosition).real_filename
            // With format "pdf" the caption is "PDF " followed by the FILE string, and setFileIcon
            // picks ic_pdf.
            if (arrayListProductFiles.get(viewHolder.adapterPosition).format != null && arrayListProductFiles.get(
                    viewHolder.adapterPosition
                ).format!!
                    .isNotEmpty()
            ) {
                viewHolder.layoutFilesBroucherItemBinding!!.captionText.text =
                    arrayListProductFiles.get(viewHolder.adapterPosition).format?.uppercase() + " " + context.resources.getString(
                        R.string.FILE
                    )
                setFileIcon(
                    viewHolder.layoutFilesBroucherItemBinding!!.imageView,
                    arrayListProductFiles.get(viewHolder.adapterPosition).format.toString()
                )
            } else {
                // no format given: take the extension from the real file name
                val file = arrayListProductFiles.get(viewHolder.adapterPosition).real_filename?.let { name ->
                    name.substringAfterLast(".", "")
                        .replace(".", "")
                }
                viewHolder.layoutFilesBroucherItemBinding!!.captionText.text =
                    file?.uppercase() + " " + context.resources.getString(R.string.FILE)
                setFileIcon(viewHolder.layoutFilesBroucherItemBinding!!.imageView, file.toString())


            }

            // arrayListProductFiles is indexed directly here, because on this screen fileAt
            // returns the same element.
            viewHolder.itemView.setOnClickListener {
                onOptionClick.invoke(arrayListProductFiles[viewHolder.adapterPosition], it)
            }
        } else if (sourceScreen == "SessionDetailActivity") {
            viewHolder.layoutFilesBroucherItemBinding!!.llMoreFiles.setVisibility(View.VISIBLE)
            // The entry at this position must be non-null; a null entry throws here, although
            // fileAt tolerates one.
            viewHolder.layoutFilesBroucherItemBinding!!.bodyText.text =
                sessionFiles!!.get(viewHolder.adapterPosition)!!.realFilename
            if (sessionFiles!!.get(viewHolder.adapterPosition)?.format != null && sessionFiles!!.get(viewHolder.adapterPosition)?.format!!
                    .isNotEmpty()
            ) {
                viewHolder.layoutFilesBroucherItemBinding!!.captionText.text =
                    sessionFiles!!.get(viewHolder.adapterPosition)?.format?.uppercase() + " " + context.resources.getString(
                        R.string.FILE
                    )
            }

            viewHolder.layoutFilesBroucherItemBinding!!.llMoreFiles.setOnClickListener {
                showDownloadOptions(it as CustomThemeImageView, viewHolder.adapterPosition, "NO")
            }
            // fileAt is used here because sessionFiles holds MultipleFileItemDetail, not the
            // ProductFilesModel the callback expects.
            viewHolder.itemView.setOnClickListener {
                onOptionClick.invoke(fileAt(viewHolder.adapterPosition), it)
            }

            setFileIcon(
                viewHolder.layoutFilesBroucherItemBinding!!.imageView,
                sessionFiles!!.get(viewHolder.adapterPosition)?.format.toString()
            )
        } else if (sourceScreen == "FILES_AND_DOCUMENTS_SCREEN") {

                // Files marked isHidden "YES" are drawn at half opacity. Every other case sets
                // full opacity, so a recycled row never stays dimmed.
                if(arrayListProductFiles.size>viewHolder.adapterPosition){
                   if( arrayListProductFiles.get(viewHolder.adapterPosition).isHidden=="YES"){
                       viewHolder.itemView.alpha = 0.5f
                   }else{
                       viewHolder.itemView.alpha = 1f
                   }
                }else{
                    viewHolder.itemView.alpha = 1f
                }

            viewHolder.layoutFilesBroucherItemBinding?.llMoreFiles?.setVisibility(View.VISIBLE)
            // The file's own briefcase flag picks the popup, so only this screen can reach the
            // remove-from-briefcase menu; a null flag counts as "NO".
            viewHolder.layoutFilesBroucherItemBinding?.llMoreFiles?.setOnClickListener {
                showDownloadOptions(
                    it as CustomThemeImageView,
                    viewHolder.adapterPosition,
                    arrayListProductFiles.get(viewHolder.adapterPosition).isInBriefcase ?: "NO"
                )
            }

            viewHolder.layoutFilesBroucherItemBinding?.bodyText?.text =
                arrayListProductFiles.get(viewHolder.adapterPosition).real_filename
            // This icon comes from the filename; setFileIcon below replaces it only when format is
            // PDF, XLS(X), DOC(X) or PPT(X).
            val iconRes = AppHelper.getFileIconRes(arrayListProductFiles.get(viewHolder.adapterPosition).filename ?: "")
            viewHolder.layoutFilesBroucherItemBinding?.imageView?.setImageResource(iconRes)
            // The caption is set only for a non-empty typeName.
            if (arrayListProductFiles.get(viewHolder.adapterPosition).typeName != null && arrayListProductFiles.get(
                    viewHolder.adapterPosition
                ).typeName!!
                    .isNotEmpty()
            ) {
                viewHolder.layoutFilesBroucherItemBinding?.captionText?.setText(
                    arrayListProductFiles.get(viewHolder.adapterPosition).typeName
                )
            }

            viewHolder.itemView.setOnClickListener {
                onOptionClick.invoke(arrayListProductFiles[viewHolder.adapterPosition], it)
            }
            setFileIcon(
                viewHolder.layoutFilesBroucherItemBinding!!.imageView,
                arrayListProductFiles.get(viewHolder.adapterPosition).format.toString()
            )
        } else {
            viewHolder.layoutFilesBroucherItemBinding!!.llMoreFiles.setVisibility(View.VISIBLE)
        }
        ContextCompat.getColor(context, R.color.color_e0e0e0)
        if ((activity as BaseActivity<*>).isMultiskinSupported()) {
            HDSThemeColorHelper.getPrimaryFontColor(context)
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ImageTextBinding4.inflate(inflater)
        return FileViewHolder(binding)
    }

    /**
     * Matches type against the enum names case-insensitively, so "Docx" gives ic_doc. Any type
     * outside the four groups, including "null", leaves the image as it was.
     */
    fun setFileIcon(iconView: ImageView, type: String) {

        if (type.equals(FileFormatEnum.PDF.toString(), true)) {
            iconView.setImageResource(R.drawable.ic_pdf)
        } else if (type.equals(FileFormatEnum.XLS.toString(), true) || type.equals(
                FileFormatEnum.XLSX.toString(), true
            )
        ) {
            iconView.setImageResource(R.drawable.ic_xls)
        } else if (type.equals(FileFormatEnum.DOC.toString(), true) || type.equals(
                FileFormatEnum.DOCX.toString(), true
            )
        ) {
            iconView.setImageResource(R.drawable.ic_doc)
        } else if (type.equals(FileFormatEnum.PPT.toString(), true) || type.equals(
                FileFormatEnum.PPTX.toString(), true
            )
        ) {
            iconView.setImageResource(R.drawable.ic_ppt)
        }
    }

    /**
     * The action strings sent here are the ones listed on OnFileOptionListener. pos is the adapter
     * position captured when the more button was tapped.
     */
    @SuppressLint("RestrictedApi")
    fun showDownloadOptions(view: CustomThemeImageView, pos: Int, isInBreifcase: String?) {

       // Only FILES_AND_DOCUMENTS_SCREEN can pass "YES", so this branch always reads
       // arrayListProductFiles directly.
       if(isInBreifcase=="YES") {
           val board = PopupMenuBinding.inflate(activity.layoutInflater)
           // The popup wraps its content and is focusable, and each entry dismisses it after
           // reporting.
           val helperMenu = PopupWindow(
               board.root,
               ViewGroup.LayoutParams.WRAP_CONTENT,
               ViewGroup.LayoutParams.WRAP_CONTENT,
               true
           )
           helperMenu.showAsDropDown(view)

           board.textTwo.setText(context.resources.getString(R.string.DOWNLOAD))
           board.layoutTwo.setVisibility(View.VISIBLE)
           board.imageTwo.setVisibility(View.VISIBLE)


           board.layoutTwo.setOnClickListener {
               optionListener?.onFileAction(
                   "Download",
                   pos,
                   arrayListProductFiles[pos].filename.orEmpty(),
                   arrayListProductFiles[pos].real_filename
               )
               helperMenu.dismiss()
           }

           board.textOne.setText(context.resources.getString(R.string.REMOVE_FROM_BRIEFCASE))
           board.imageOne.setVisibility(View.VISIBLE)
           // The remove entry reports the same "Add to Briefcase" action string as the add entry
           // in the other branch.
           board.layoutOne.setOnClickListener {
               optionListener?.onFileAction(
                   "Add to Briefcase",
                   pos,
                   arrayListProductFiles[pos].filename.orEmpty(),
                   arrayListProductFiles[pos].real_filename
               )
               helperMenu.dismiss()
           }
       }else{
           // The "download" event is logged when the menu opens, before any entry is chosen, with
           // a source of booth, session or briefcase. Unknown screens log nothing.
           if (sourceScreen == "ViewProfileScreen") {
               val bundle = Bundle()
               val eventProperties = CommonHelpers.createJsonObject(
                   "source",
                   "booth"
               )

               AnalyticsTracker().trackEvent(
                   activity,
                   AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                   "download",
                   "ViewProfileScreen",
                   bundle, eventProperties
               )
           } else if (sourceScreen == "SessionDetailActivity") {
               val bundle = Bundle()
               val eventProperties = CommonHelpers.createJsonObject(
                   "source",
                   "session"
               )

               AnalyticsTracker().trackEvent(
                   activity,
                   AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                   "download",
                   "SessionDetailActivity",
                   bundle, eventProperties
               )
           } else if (sourceScreen == "FILES_AND_DOCUMENTS_SCREEN") {
               val bundle = Bundle()
               val eventProperties = CommonHelpers.createJsonObject(
                   "source",
                   "briefcase"
               )

               AnalyticsTracker().trackEvent(
                   activity,
                   AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                   "download",
                   "FILES_AND_DOCUMENTS_SCREEN",
                   bundle, eventProperties
               )
           }
           val board = PopupMenuBinding.inflate(activity.layoutInflater)
           val helperMenu = PopupWindow(
               board.root,
               ViewGroup.LayoutParams.WRAP_CONTENT,
               ViewGroup.LayoutParams.WRAP_CONTENT,
               true
           )
           helperMenu.showAsDropDown(view)
           // The file is resolved once through fileAt and captured by both entries, so session
           // rows work here as well.
           val file = fileAt(pos)

           board.textTwo.setText(context.resources.getString(R.string.DOWNLOAD))
           board.layoutTwo.setVisibility(View.VISIBLE)
           board.imageTwo.setVisibility(View.VISIBLE)


           board.layoutTwo.setOnClickListener {
               optionListener?.onFileAction(
                   "Download",
                   pos,
                   file.filename.orEmpty(),
                   file.real_filename
               )
               helperMenu.dismiss()
           }


           board.textOne.setText(context.resources.getString(R.string.ADD_TO_BRIEFCASE))
           board.imageOne.setImageResource(R.drawable.ic_brifcase)
           board.imageOne.setVisibility(View.VISIBLE)
           board.layoutOne.setOnClickListener {
               optionListener?.onFileAction(
                   "Add to Briefcase",
                   pos,
                   file.filename.orEmpty(),
                   file.real_filename
               )
               helperMenu.dismiss()
           }
       }


    }

    /**
     * action is "Download" or "Add to Briefcase". filePath is the filename of the row's file at
     * position.
     */
    interface OnFileOptionListener {
        /**
         * filePath is never null, because a missing filename arrives as an empty string. fileName
         * carries real_filename and can be null.
         */
        fun onFileAction(
            action: String,
            position: Int,
            filePath: String,
            fileName: String?
        )
    }

    inner class FileViewHolder(itemBinding: ImageTextBinding4) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Always set from the constructor, so the !! reads in onBindViewHolder hold for every
         * holder this adapter creates.
         */
        var layoutFilesBroucherItemBinding: ImageTextBinding4? = itemBinding
    }
}
