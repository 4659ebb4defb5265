/*
 * Colours the text of an AlertDialog's positive and negative buttons with the theme accent colour
 * when the dialog is shown. It has to run as the show listener because getButton returns the
 * buttons only once the dialog has been shown.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;

public final class AlertDialogColorizer implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Context context;

    public AlertDialogColorizer(AlertDialog alertDialog, Context context) {
        this.dialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        // The colour is looked up by the key held in the ACCENT_COLOR string resource, once for
        // each button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(HDSThemeColorHelper.INSTANCE.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(HDSThemeColorHelper.INSTANCE.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)));
    }
}
