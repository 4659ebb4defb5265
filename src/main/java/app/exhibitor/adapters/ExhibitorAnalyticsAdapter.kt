/*
 * Shows a filterable list of analytics entries, each row built from an AnalyticsItem's user,
 * consent flag, status, action count and engTyp. The adapter keeps two lists: `items` is the
 * source, and `filteredItems` is what the RecyclerView counts and binds. SearchFilter reads
 * `items` and writes `filteredItems`, then triggers a full rebind. Consent decides whether a row
 * shows real names, designation and profile photo, or masked text, a declined badge and a
 * name-initials avatar. Status picks one of three coloured pill styles for the status label.
 */
package app.exhibitor.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionDetailBinding3
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.utils.GlideHelper
import java.util.ArrayList
import java.util.Locale

class ExhibitorAnalyticsAdapter(
    val activity: FragmentActivity,
    val context: Context,
    var items: ArrayList<AnalyticsItem?>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>(), Filterable {
    /**
     * Starts as the same list object as `items` when that is non-null, so every entry shows until
     * a filter runs; a filter result later replaces the reference.
     */
    var filteredItems: ArrayList<AnalyticsItem?>? = items ?: arrayListOf()

    override fun getItemCount(): Int {
        // A null `filteredItems` (set when the filter publishes a null `items`) counts as zero
        // rows.
        return filteredItems?.size ?: 0
    }

    override fun getFilter(): Filter {
        // A new SearchFilter is returned on each call; it holds no state of its own and reads
        // `items` from the adapter when it runs.
        return SearchFilter()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EngageUserViewHolder.
        val engageUserViewHolder = holder as EngageUserViewHolder
        val binding = engageUserViewHolder.binding
        val hdsThemeColorHelper = HDSThemeColorHelper

        val isHybrid = AppHelper.isHybrid(context)

        // The hybrid badge needs hybrid mode and a non-null engTyp: engTyp 2 gives the on-site
        // icon, any other value (for example 1) gives the virtual icon, and null hides the frame.
        if (isHybrid) {
            val engTyp = filteredItems?.get(position)?.engTyp
            if (engTyp != null) {
                binding?.frameContainer?.visibility = View.VISIBLE
                if (engTyp == 2) {
                    binding?.speakerImage?.setImageResource(com.torritra.geckocon24.R.drawable.ic_hybrid_on_site)
                } else {
                    binding?.speakerImage?.setImageResource(com.torritra.geckocon24.R.drawable.ic_hybrid_virtual)
                }
            } else {
                binding?.frameContainer?.visibility = View.GONE
            }
        } else {
            binding?.frameContainer?.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
        }


        // Rows are recycled, so these views are returned to their default visibility on every bind
        // before the item's data is applied.
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.statusText?.visibility = View.VISIBLE
        binding?.hiddenView?.visibility = View.GONE
        val item = filteredItems?.get(position)

        // A null `isConsentOpted` compares unequal to "YES", so it is handled like a declined
        // consent; "yes" or "Yes" count as opted in.
        item?.user?.let { user ->
            if (item?.isConsentOpted.equals("YES", ignoreCase = true)) {
                if (!user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
                    binding?.fullNameText?.text = "${user.firstName} ${user.lastName}"
                }
            } else {
                binding?.fullNameText?.text = "xxxx xxxx"
            }
            // Set designation and organisation
            if (item?.isConsentOpted.equals(
                    "YES",
                    ignoreCase = true
                )
            ) {
                if (!user.designation.isNullOrEmpty()) {
                    if (!user.organisationName.isNullOrEmpty()) {
                        // For designation "Manager" and organisation "Sales", this reads
                        // "Manager", the localized AT string, then "Sales"; with no designation
                        // the text is cleared even if an organisation exists.
                        binding?.nameText?.text =
                            "${user.designation} ${context.resources.getString(R.string.AT)} ${user.organisationName}"
                    } else {
                        binding?.nameText?.text = "${user.designation}"
                    }
                } else {
                    binding?.nameText?.text = ""
                }

                val stringKey = context.getString(R.string.PRIMARY_FONT_COLOR)
                // Colour, background and padding are set here because a recycled row may still
                // carry the red declined pill from the other branch.
                binding?.nameText?.setTextColor(hdsThemeColorHelper.getColorByKey(context, stringKey))
                binding?.nameText?.background = null
                binding?.nameText?.setPadding(0, 0, 0, 0)
            } else {
                binding?.nameText?.setText(context.resources.getString(R.string.CONSENT_DECLINED))
                val stringKey = context.getString(R.string.SEMANTIC_ERROR_RED)
                binding?.nameText?.setTextColor(hdsThemeColorHelper.getColorByKey(context, stringKey))
                val fillColor = hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_ERROR_RED_5)
                )
                val strokeColor = hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_ERROR_RED_5)
                )
                // Fill and stroke use the same colour, and the stroke width is 0, so the pill has
                // a solid fill and no visible border; the padding values are in pixels.
                val cornerRadius = context.resources.getDimension(R.dimen._3sdp)
                binding?.nameText?.background =
                    createRoundDrawable(fillColor, cornerRadius, 0, strokeColor)
                binding?.nameText?.setPadding(15, 5, 15, 5)
            }
        }

        // Set status
        if (item?.status.isNullOrEmpty().not()) {
            // The status chain further down sets this label in every case, so the raw status text
            // shown here is always replaced.
            binding?.statusText?.text = item?.status
        }

        // Set action count
        item?.actionCount?.let { binding?.titleText?.text = it.toString() }

        // Set profile image
        if (item?.isConsentOpted.equals(
                "YES",
                ignoreCase = true
            ).not()
        ) {
            // Without consent no photo URL is used; the initials from the first name are passed as
            // both of the last two arguments.
            val firstName = item?.user?.firstName ?: ""
            val initials = AppHelper.getInitials(firstName)

            GlideHelper.loadImage(
                binding!!.speakerAvatar,
                binding.speakerAvatar.context,
                initials,
                initials
            )
        } else {
            val user = item?.user
            val initials = if (user?.firstName.isNullOrEmpty()
                    .not()
            ) AppHelper.getInitials(user?.firstName ?: "") else ""
            // The URL is the CDN base followed by "profile/" and the stored file name, or stays
            // empty when there is no picture, with the initials passed for the fallback.
            var profileImageUrl = ""
            if (user?.profilePictures?.orignal.isNullOrEmpty().not()) {
                profileImageUrl =
                    "${Store.cdnUrl}profile/${user?.profilePictures?.orignal}"
            }
            GlideHelper.loadImageWithBackground(binding!!.speakerAvatar, context, profileImageUrl, backgroundView = binding.speakerAvatar, alphabet = initials)
        }

        // This blue pill is built on every bind but is only applied to COLD rows.
        val infoFillColor =
            hdsThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.SEMANTIC_INFO_BLUE_5)
            )
        val infoStrokeColor =
            hdsThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.SEMANTIC_INFO_BLUE)
            )
        val cornerRadius = context.resources.getDimension(R.dimen._4sdp)
        val round = createRoundDrawable(
            infoFillColor,
            cornerRadius,
            1,
            infoStrokeColor
        )

        // Status matching is exact and case-sensitive: "COLD" and "HOT" get their own styles,
        // while any other value, including null, empty or "hot", gets the WARM label and yellow
        // styling.
        if (item?.status == "COLD") {
            binding?.statusText?.text = context.getString(R.string.COLD)
            binding?.statusText?.setTextColor(
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_INFO_BLUE)
                )
            )
            binding?.statusText?.background = round
        } else if (item?.status == "HOT") {
            binding?.statusText?.text = context.getString(R.string.HOT)
            binding?.statusText?.setTextColor(
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_ERROR_RED)
                )
            )
            binding?.statusText?.background = createRoundDrawable(
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_ERROR_RED_5)
                ),
                context.resources.getDimension(R.dimen._4sdp),
                1,
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_ERROR_RED)
                )
            )
        } else {
            binding?.statusText?.text = context.getString(R.string.WARM)
            binding?.statusText?.setTextColor(
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_WARNING_YELLOW)
                )
            )
            binding?.statusText?.background = createRoundDrawable(
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                ),
                context.resources.getDimension(R.dimen._4sdp),
                1,
                hdsThemeColorHelper.getColorByKey(
                    context,
                    context.getString(R.string.SEMANTIC_WARNING_YELLOW)
                )
            )
        }

        // Only the last row hides its divider. With a null list the comparison is against null and
        // never matches.
        if (position == filteredItems?.size?.minus(1)) {
            binding?.dividerLine?.visibility = View.GONE
        }
    }

    // Rounded rectangle with a fill colour, corner radius and border
    private fun createRoundDrawable(
        fillColor: Int,
        cornerRadius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        // The stroke width is in pixels, so a width of 0 draws no border and only the fill and
        // rounded corners show.
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.shape = GradientDrawable.RECTANGLE
        return drawable
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating without a parent means the row root is not given layout params from the
        // RecyclerView at this point.
        val binding = SessionDetailBinding3.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        return EngageUserViewHolder(binding)
    }

    inner class EngageUserViewHolder(binding: SessionDetailBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is kept on the holder so onBindViewHolder can reach the row's views without
         * looking them up again.
         */
        var binding: SessionDetailBinding3? = binding
    }

    inner class SearchFilter() : Filter() {
        /**
         * Under the Filter framework this method runs on a worker thread, and publishResults then
         * runs on the main thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val filtered = if (charString.isEmpty()) {
                // An empty query returns the `items` list object itself rather than a copy, which
                // restores the full list.
                items
            } else {
                val filteredList = arrayListOf<AnalyticsItem?>()
                items?.indices?.forEach {
                    val userName = items?.get(it)?.user?.firstName.orEmpty()
                    // Matching is a case-insensitive substring test on the first name only, using
                    // Locale.ROOT. For example, "an" matches both "Anna" and "Daniel". Null
                    // entries never pass into the result, and a missing first name only matches an
                    // empty query, which the branch above already handles.
                    if (userName.lowercase(Locale.ROOT)
                            .contains(charString.lowercase(Locale.ROOT)) == true
                    ) {
                        items?.get(it)?.let { it1 ->

                            filteredList.add(
                                it1
                            )
                        }
                    }
                }

                filteredList
            }
            return FilterResults().apply { values = filtered }
        }

        /**
         * The whole list reference is swapped here, so a full dataset refresh is used instead of
         * notifying item-level changes.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The results only ever hold the list built in performFiltering, or null when
            // `items` is null.
            filteredItems = results?.values as ArrayList<AnalyticsItem?>?
            notifyDataSetChanged()
        }
    }
}
