/*
 * Shows each consent item from a Gdpr object as a row with a label and, for some items, a
 * checkbox. Init takes the consent list from gdpr and builds one tint that every checkbox shares.
 * Binding puts the terms and privacy labels in place of their placeholders, passes label and URL
 * pairs to makeLinks, and sets the checkbox from isSelected. Toggling a checkbox writes YES or NO
 * back into its item.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxItemBinding
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.statecall.Gdpr
import com.torritra.models.statecall.UserConsentItem

class ConsentAdapter(
    val context: Context,
    private val gdpr: Gdpr,
    private val useAccentColor: Boolean,
    val activity: Activity
) :
    RecyclerView.Adapter<ConsentAdapter.ConsentHolder>() {

    private var userConsents: ArrayList<UserConsentItem> =
        ArrayList()

    private val checkTint: ColorStateList

    init {
        // The cast shares the list held by gdpr, so isSelected changes made through the checkbox
        // listeners are visible on gdpr.userConsent.
        userConsents = gdpr.userConsent as ArrayList<UserConsentItem>
        userConsents = gdpr.userConsent as ArrayList<UserConsentItem>
        val programOffColor = if (useAccentColor) HDSThemeColorHelper.getThemeColor(
            context,
            context.getString(R.string.ACCENT_COLOR)
        ) else
            ContextCompat.getColor(context, R.color.white)
        // ColorStateList uses the first spec that matches, and colors follow the same order. An
        // unchecked box always gets the accent color, and a checked box gets programOffColor. With
        // useAccentColor true both states are the accent color; with it false a checked box is
        // white.
        val states: Array<IntArray> = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.ACCENT_COLOR)
            ),
            programOffColor
        )
        checkTint = ColorStateList(states, colors)
    }

    inner class ConsentHolder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return userConsents.size
    }

    override fun onBindViewHolder(holder: ConsentHolder, position: Int) {
        if (userConsents.isNotEmpty()) {
            val item = userConsents[position]

            // content must be non-null, because the placeholder check below applies !! to it.
            var termsText = item.content
            // links and url are filled in step, so index i of each pairs one label with its URL
            // for makeLinks.
            val links: ArrayList<String> = arrayListOf()
            val url: ArrayList<String> = arrayListOf()

            // A null id compares as null and hides the checkbox, an id of "2" shows it, and a
            // non-numeric id makes parseInt throw.
            if (item.userConsentSingleTypeId?.let { Integer.parseInt(it) } == 2) {
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.checkBox.buttonTintList = checkTint
            } else {
                holder.binding.checkBox.visibility = View.GONE
            }
            // Placeholders are replaced by their labels; each label is linked to its URL later
            if (termsText?.let {
                    it.contains(
                        "<|terms_and_conditions|>",
                        false
                    )
                }!!) {
                termsText = termsText.replace(
                    "<|terms_and_conditions|>",
                    gdpr.termsAndConditions?.label.toString()
                )
                links.add(gdpr.termsAndConditions?.label.toString())
                url.add(gdpr.termsAndConditions?.link.toString())

            }
            // This check runs apart from the first, so a text with both placeholders gives two
            // pairs, with the terms pair first.
            if (termsText.let {
                    it.contains(
                        "<|privacy_policy|>",
                        false
                    )
                }) {
                termsText = termsText.replace(
                    "<|privacy_policy|>",
                    gdpr.privacyPolicy?.label.toString()
                )
                links.add(gdpr.privacyPolicy?.label.toString())
                url.add(gdpr.privacyPolicy?.link.toString())
            }

            holder.binding.labelText.text = termsText.trim()

            // Without the accent option the label keeps the text color set by the layout.
            if (useAccentColor) {
                holder.binding.labelText.setTextColor(
                    HDSThemeColorHelper.getThemeColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
            }

            holder.binding.labelText.makeLinks(context, links, url, useAccentColor)
            // A recycled holder still carries the listener of its previous item, so clearing it
            // first stops setting isChecked from writing into that item.
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            // Any value other than "YES", null included, shows as unchecked.
            holder.binding.checkBox.isChecked = item.isSelected == "YES"
            holder.binding.checkBox.setOnCheckedChangeListener(ConsentCheckedListener(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentHolder {
        val binding = CheckBoxItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ConsentHolder(binding)
    }

    /**
     * Holds the item itself rather than a position, so a toggle updates the item that was bound
     * when the listener was attached.
     */
    inner class ConsentCheckedListener(val item: UserConsentItem) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            item.isSelected = if (isChecked) "YES" else "NO"
        }
    }
}
