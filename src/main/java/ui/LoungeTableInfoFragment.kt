/*
 * Shows one lounge table's name, topic and image inside a fragment. newInstance stores the table
 * item in the arguments, onCreateView inflates the binding and reads the item back, and
 * onViewCreated copies its non-empty fields into the string properties before filling the views.
 * The layout depends on tableType: EXHIBITOR shows the image area and an exhibitor button, and
 * ATTENDEE shows the topic and an image only when one is named. The exhibitor button sends a
 * hosting VideoCallActivity's pager back to its first page.
 */
package ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.database.AppUtils
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.lounge.LoungeTablesItem
import config.EventConfig
import databinding.LoungeTableInfoBinding
import com.bumptech.glide.Glide
import com.torritra.ui.activity.videocall.VideoCallActivity

class LoungeTableInfoFragment : Fragment() {
    private var deeplogic = java.util.ArrayList<String>()
    /**
     * onCreateView replaces this with the argument, so newInstance(null) leaves it null and the !!
     * in onViewCreated then throws.
     */
    var tableItem: LoungeTablesItem? = LoungeTablesItem()

    lateinit var binding: LoungeTableInfoBinding
    /**
     * These hold copies of the item's values, and an empty string means the item gave no value, so
     * the matching view is left unchanged.
     */
    var tableName = ""
    var topic = ""
    var subtitle = ""
    /**
     * Nullable because it is copied from the item unchanged; null matches neither type branch
     * below.
     */
    var tableType : String? = ""
    var loungeImage = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so the container passed in plays no part in
        // the inflation.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.lounge_table_info, null, false, null)
        val args = arguments
        if (args != null) {
            // Must use the same key that newInstance writes.
            tableItem = args.getSerializable("lounge_table_item") as LoungeTablesItem?
        }
        return binding.root
    }
    companion object {
        /**
         * This is the pager page that the exhibitor button jumps to.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance(tableItem: LoungeTablesItem?) = LoungeTableInfoFragment().apply {
            arguments = Bundle().apply { putSerializable("lounge_table_item", tableItem) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientationConfig = resources.configuration.orientation

        // This relies on onCreateView having run first and having set a non-null item.
        val item = tableItem!!
        // Only non-empty fields overwrite the defaults, so a null or empty field leaves the
        // property at "".
        if (!item.tableType.isNullOrEmpty()) {
            tableType= item.tableType
        }
        if (!item.tableName.isNullOrEmpty()) {
            tableName= item.tableName ?: ""
        }
        if (!item.topic.isNullOrEmpty()) {
            // The topic fills both the subtitle and the topic text.
            subtitle=item.topic ?: ""
            topic= item.topic ?: ""
        }
        if (tableType=="EXHIBITOR") {
            if (!item.loungeImage.isNullOrEmpty()) {
                loungeImage= item.loungeImage ?: ""
            }
        }else {
            if (!item.loungeImage.isNullOrEmpty()) {
                loungeImage= item.loungeImage ?: ""
            }
        }
        // Any other tableType, including null, skips both branches and leaves the image views as
        // the layout defines them.
        if (tableType=="EXHIBITOR") {
            binding.imageLayout.visibility = View.VISIBLE
            binding.btnExhibitor.visibility = View.VISIBLE
            if (loungeImage.isNotEmpty()) {
                // For example, with eventId 42 and the image "a.png", the path is cdnUrl followed
                // by "exhibitor/42/300/a.png".
                val path: String = Store.cdnUrl + "exhibitor/" + EventConfig.eventId + "/300/" + loungeImage
                val imageView = binding.ivLoungeImage
                val context = binding.ivLoungeImage.context
                if (context != null && imageView != null && path != null) {
                    // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image in
                    // Glide's disk cache.
                    Glide.with(context).load(path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
                binding.imageCard.visibility = View.VISIBLE
            } else {
                // When no image name is given, the fixed default exhibitor picture on the CDN is
                // loaded, and the card is still shown.
                val path: String = AppUtils.appendTwo(
                    StringBuilder(),
                    Store.cdnUrl,
                    "comm_v2/images/profile/exhibitor_default.png"
                )
                val imageView = binding.ivLoungeImage
                val context = binding.ivLoungeImage.context
                if (context != null && imageView != null && path != null) {
                    Glide.with(context).load(path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
                binding.imageCard.visibility = View.VISIBLE
            }
        }else if (tableType=="ATTENDEE") {
            // The image layout is hidden first and shown again only when an image name exists.
            binding.imageLayout.visibility = View.GONE
            binding.tvTopic.visibility = View.VISIBLE
            if (loungeImage.isNotEmpty()) {
                // Attendee tables load from the logo folder instead of the exhibitor folder, with
                // the same event id and size segments.
                val path: String = Store.cdnUrl + "logo/" + EventConfig.eventId + "/300/" + loungeImage
                val imageView = binding.ivLoungeImage
                val context = binding.ivLoungeImage.context
                if (context != null && imageView != null && path != null) {
                    Glide.with(context).load(path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
                binding.imageCard.visibility = View.VISIBLE
                binding.imageLayout.visibility = View.VISIBLE
            }
        }


        // The name is shown in the title view; tvTableName gets the text but is hidden.
        if (!tableName.isEmpty()) {
            binding.tvTableName.text = tableName
            binding.tvTableName.visibility = View.GONE
            binding.tvTableTitle.text = tableName
        }
        // When the topic is empty, both text views keep their layout text.
        if (!topic.isEmpty()) {
            binding.tvTopic.text = topic
            binding.tvSubtitle.text = subtitle
        }

        // The listener is set for every table type, but the button is made visible only in the
        // EXHIBITOR branch.
        binding.btnExhibitor.setOnClickListener(View.OnClickListener {
            // Only the call screen hosting the table can switch tabs; other hosts ignore the click.
            if (requireActivity() is VideoCallActivity) {
                (requireActivity() as VideoCallActivity).binding.headerInclude.viewPager.currentItem = DEFAULT_INDEX
            }
        })
    }
}
