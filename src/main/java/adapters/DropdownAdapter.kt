/*
 * Binds a dropdown list that shows either generic dropdown entries or countries. When both lists
 * are given, the entries win and the countries are never shown. Each bound row colors its text
 * with the accent color if its model is selected, and with the secondary body color otherwise. The
 * row's click is handed to an external listener together with the adapter, the holder and a
 * mutable color box. selectedPosition records the position of the last selected row that was
 * bound.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.CountryDropdownCallback
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country
import app.databinding.TextLinearLayoutBinding
import kotlin.jvm.internal.Ref
import app.onboarding.MultiActionClickListener
import app.ui.adapter2.ActionClickListener

class DropdownAdapter(@JvmField val context: Context, val listener: CountryDropdownCallback, @JvmField val items: ArrayList<DropdownModel>? = null, val countries: ArrayList<Country>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var selectedPosition : Int = -1
    @JvmField
    val callback = listener

    class DropdownViewHolder(binding: TextLinearLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var binding:TextLinearLayoutBinding ? = null
        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each row is inflated without a parent view.
        return DropdownViewHolder(TextLinearLayoutBinding.inflate(layoutInflater))
    }

    override fun getItemCount(): Int {
        // items takes precedence over countries. With both lists null the count is -1.
        return items?.size ?: countries?.size?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dropDownHolder = holder as DropdownViewHolder
        items?.apply {
            val dropDown = get(position)
            // An IntRef box rather than a plain Int, so the click listener receives the same color
            // holder that is set here.
            val timeTextColor = Ref.IntRef()
            timeTextColor.element = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            dropDownHolder.binding?.bodyText?.text = dropDown.dropdownItem
            dropDownHolder.binding?.container?.visibility = View.VISIBLE
            if(dropDown.isSelected){
                // Only written when a selected row binds, never reset for unselected rows. It
                // stays -1 until some selected row has been bound.
                selectedPosition = dropDownHolder.bindingAdapterPosition
                timeTextColor.element = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
                dropDownHolder.binding?.bodyText?.setTextColor(timeTextColor.element)
            }else{
                dropDownHolder.binding?.bodyText?.setTextColor(timeTextColor.element)
            }

            // MultiActionClickListener is given mode 1, this adapter, the holder, the color box
            // and the bound model.
            dropDownHolder.binding?.container?.setOnClickListener(MultiActionClickListener(this@DropdownAdapter, dropDownHolder, timeTextColor, dropDown, 1))

        } ?: countries?.apply {
            val timeTextColor = Ref.IntRef()
            timeTextColor.element = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))
            // The country rows get a minimum width from the _280sdp dimension, truncated to whole
            // pixels.
            dropDownHolder.binding?.bodyText?.minWidth = context.resources.getDimension(R.dimen._280sdp).toInt()
            // The dial code and name are joined by one space, so dialCode "+1" and name "Canada"
            // show as "+1 Canada".
            dropDownHolder.binding?.bodyText?.text = "${get(position).dialCode} ${get(position).name}"
            dropDownHolder.binding?.container?.visibility = View.VISIBLE
            if(get(position).isSelected){
                selectedPosition = dropDownHolder.bindingAdapterPosition
                timeTextColor.element = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
                dropDownHolder.binding?.bodyText?.setTextColor(timeTextColor.element)
            }else{
                dropDownHolder.binding?.bodyText?.setTextColor(timeTextColor.element)
            }
            // Unlike the entry rows, the country row's listener gets code 4, the adapter, the
            // holder and the color box, but no model.
            dropDownHolder.binding?.container?.setOnClickListener(ActionClickListener(4, this@DropdownAdapter, dropDownHolder, timeTextColor))

        }

    }

}
