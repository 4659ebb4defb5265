/*
 * Fills the rows of an @-mention suggestion list, reusing rows through a tag-held view holder.
 * Each row shows the item's name, a type label and an avatar. People rows take the label from
 * their subContext. Other rows look up a tab label by context name in `stateCall`, so `stateCall`
 * must be set before binding or those labels stay empty. The avatar URL is built from
 * `Store.cdnUrl` and a context-specific path, and initials from the name are passed along to
 * `GlideHelper`.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import config.EventConfig
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.tagging.DataX
import com.torritra.utils.GlideHelper
import java.util.Locale

/**
 * For showing the data of the @ tag process
 */
class TagSuggestionsAdapter(
    context: Context, objects: MutableList<DataX>
) : ArrayAdapter<DataX>(context, 0, objects) {

    var items = objects

    /**
     * Source of the tab labels. While this is null, findTabLabel returns "".
     */
    var stateCall: StateCallResponse? = null

    override fun getItem(position: Int): DataX? {
        return super.getItem(position)
    }

    /**
     * Searches mobileWebTab, or webTab when mobileWebTab is null, for the first tab whose
     * eventSectionMetaName matches ignoring case, and returns its label. No state call, no match
     * or a null label gives "".
     */
    fun findTabLabel(eventSectionMetaName: String): String {
        val tabName = stateCall?.let { call ->
            (call.mobileWebTab ?: call.webTab)?.find {
                it?.eventSectionMetaName.equals(
                    eventSectionMetaName, true
                )
            }
        }?.label.orEmpty().ifEmpty {
            stateCall?.let { call ->
                (call.mobileWebTab ?: call.webTab)?.find {
                    it?.eventSectionMetaName.equals(
                        eventSectionMetaName, true
                    )
                }
            }?.label.orEmpty()
        }
        println("Tab name fetched - $tabName")
        return tabName
    }

    override fun getCount(): Int {
        return super.getCount()
    }

    override fun getPosition(item: DataX?): Int {
        return super.getPosition(item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder
        // A convertView is reused only if its tag is this class's ViewHolder. Otherwise a new row
        // is inflated and its holder is stored in the tag for later reuse.
        val view: View = if (convertView != null && convertView.tag is ViewHolder) {
            holder = convertView.tag as ViewHolder
            convertView
        } else {
            val inflatedView =
                LayoutInflater.from(parent.context).inflate(R.layout.tag_suggestion_item, parent, false)
            holder = ViewHolder(inflatedView)
            inflatedView.tag = holder
            inflatedView
        }

        holder.nameView?.text = getItem(position)?.name
        // People rows show their subContext with only the first letter in upper case, for example
        // "SPEAKER" becomes "Speaker". An empty subContext shows as an empty label.
        val tabName = if (getItem(position)?.context == "PEOPLE") {
            "${
                getItem(position)?.subContext?.take(1)?.uppercase(Locale.ROOT)
            }${getItem(position)?.subContext?.drop(1)?.lowercase(Locale.ROOT)}"
        } else if (getItem(position)?.context == "V_BOOTH") {
            // Booth items are listed under the tab name VIRTUAL_BOOTH, not under their own context
            // string.
            findTabLabel("VIRTUAL_BOOTH")
        } else {
            // Every other context, such as AGENDA or ROOM, is looked up under its own name. A null
            // context is searched as "".
            findTabLabel(getItem(position)?.context ?: "")
        }
        holder.entityTypeView?.text = tabName
        // The path depends on context. Example: a PEOPLE item with thumb "a.jpg" gives cdnUrl +
        // "profile/a.jpg". A missing meta field is written as "null" inside the template. Unknown
        // contexts give an empty URL.
        val url = if (getItem(position)?.context == "PEOPLE") {
            "${Store.cdnUrl}profile/${getItem(position)?.meta?.profilePictures?.thumb}"
        } else if (getItem(position)?.context == "AGENDA") {
            "${Store.cdnUrl}sessionbanner/${EventConfig.eventId}/${getItem(position)?.meta?.agendaImage}"
        } else if (getItem(position)?.context == "V_BOOTH") {
            // A booth with no thumbnail uses the default exhibitor image path instead.
            if (getItem(position)?.meta?.profilePictures?.thumb.isNullOrEmpty()) {
                "${Store.cdnUrl}comm_v2/images/profile/exhibitor_default.png"
            } else {
                "${Store.cdnUrl}exhibitor/${EventConfig.eventId}/300/${
                    getItem(position)?.meta?.profilePictures?.thumb
                }"
            }
        } else if (getItem(position)?.context == "ROOM") {
            "${Store.cdnUrl}banner/breakout_room_poster/${EventConfig.eventId}/120/${
                getItem(position)?.meta?.banner
            }"
        } else if (getItem(position)?.context == "LOUNGE") {
            // Lounge tables of type EXHIBITOR take their image from the exhibitor path, and all
            // other tables take it from the logo path.
            if (getItem(position)?.meta?.tableType == "EXHIBITOR") {
                "${Store.cdnUrl}exhibitor/${EventConfig.eventId}/300/${
                    getItem(position)?.meta?.lounge_image
                }"
            } else {
                "${Store.cdnUrl}logo/${EventConfig.eventId}/300/${
                    getItem(position)?.meta?.lounge_image
                }"
            }
        } else {
            ""
        }

        val imageView: HDSCustomAvatarCircularImageView? = holder.avatarView
        GlideHelper.loadImage(
            imageView,
            imageView?.context,
            url,
            AppHelper.getInitials(getItem(position)?.name ?: "")
        )
        return view
    }

    /**
     * Looks up the three row views once per inflated row. A null view leaves all three null, and
     * the safe calls in getView then skip setting them.
     */
    class ViewHolder(view: View?) {
        var nameView: HDSBodyTextView? = view?.findViewById(R.id.tvName)
        var entityTypeView: HDSBodyTextView? = view?.findViewById(R.id.tvEntityType)
        var avatarView: HDSCustomAvatarCircularImageView? = view?.findViewById(
            R.id.ivUserProfilePic
        )
    }
}
