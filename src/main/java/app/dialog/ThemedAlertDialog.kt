/*
 * Builds a themed alert dialog from a custom layout, supplied through the builder's setView. The
 * init block inflates the layout and keeps its views, so callers can set button text, heading,
 * message and colors before building. applyColors paints the main layout with two theme colors.
 * These come from the keys it is given, or from default string resources if either key is missing.
 * applyMessage fills the message view and hides it when the text is empty.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ThemedAlertDialog(context: Context): MaterialAlertDialogBuilder(context) {

    var dialog: AlertDialog? = null
    lateinit var dialogMainLayout: LinearLayoutCompat
    lateinit var positiveButton: HDSCustomThemeButton
    lateinit var negativeButton: HDSCustomThemeButton
    lateinit var headingText: HDSHeadingTextView
    lateinit var dialogMessageTxt: HDSBodyTextView

    /**
     * init runs during construction, so every lateinit view is assigned before applyColors or
     * applyMessage can touch it.
     */
    init {

        val li = LayoutInflater.from(context)
        // Inflate the dialog layout
        val inflater = View.inflate(this.context,  R.layout.layout_hds_dialog, null)
        // Pass null as the parent view because its going in the dialog layout
        setView(inflater)

        // Retrieve the views
        dialogMainLayout = inflater.findViewById(R.id.linDialogMain)
        // These views are only found, not wired, so click handling is left to whoever uses the
        // builder.
        positiveButton = inflater.findViewById(R.id.btnPositive)
        negativeButton = inflater.findViewById(R.id.btnNegative)
        headingText = inflater.findViewById(R.id.txtDialogHeading)
        dialogMessageTxt = inflater.findViewById(R.id.txtDialogMessage)

    }

    companion object {

        @JvmStatic
        fun ThemedAlertDialog.applyColors(primaryColorKey:String? = null, secondaryColorKey:String? = null){
            // Both keys must be non-empty to use them; for example, a primary key with a null
            // secondary key falls through to the defaults for both colors.
            if(!primaryColorKey.isNullOrEmpty() && !secondaryColorKey.isNullOrEmpty()){
                val bgColor = HDSThemeColorHelper.getThemeColor(context,primaryColorKey)
                // The third argument 80 is the same in both branches, so only the color keys
                // differ between them.
                val borderColor = HDSThemeColorHelper.getThemeColor(context,secondaryColorKey,80)
                val bgShape = ContextCompat.getDrawable(context,R.drawable.dialog_bg_with_border) as LayerDrawable
                (bgShape.findDrawableByLayerId(R.id.bgColor) as GradientDrawable).setColor(bgColor)
                (bgShape.findDrawableByLayerId(R.id.borderColor) as GradientDrawable).setColor(borderColor)
                // The colored background goes on the inner layout, not on the dialog window.
                dialogMainLayout.background = bgShape
            }else{
                val bgColor = HDSThemeColorHelper.getThemeColor(context,context.getString(R.string.PRIMARY_COLOR))
                val borderColor = HDSThemeColorHelper.getThemeColor(context,context.getString(R.string.PRIMARY_FONT_COLOR),80)
                val bgShape = ContextCompat.getDrawable(context,R.drawable.dialog_bg_with_border) as LayerDrawable
                (bgShape.findDrawableByLayerId(R.id.bgColor) as GradientDrawable).setColor(bgColor)
                (bgShape.findDrawableByLayerId(R.id.borderColor) as GradientDrawable).setColor(borderColor)
                dialogMainLayout.background = bgShape
            }
        }
    }

    /**
     * Visibility is only ever set to GONE here; a later non-empty message leaves an already hidden
     * view hidden.
     */
    fun applyMessage(msg:String){
        if(msg.isEmpty()){
            dialogMessageTxt.visibility = View.GONE
        }
        // The text is assigned even when empty, so the view never keeps an earlier message.
        dialogMessageTxt.text = msg
    }




}
