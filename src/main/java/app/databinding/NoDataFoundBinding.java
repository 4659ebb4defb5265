/*
 * Holds the image, text and root layout of an empty state view; bind attaches to an already
 * inflated layout_no_data_found view through ViewDataBinding.bind with no custom component and
 * casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class NoDataFoundBinding extends ViewDataBinding {

    public final CustomThemeImageView emptyImage;

    public final ConstraintLayout rootLayout;
    public final HDSBodyTextView messageText;
    /** The empty state's image and text, as the session list's stub listener names them. */
    public final CustomThemeImageView noDataImage;
    public final HDSBodyTextView noDataText;

    public NoDataFoundBinding(Object obj, View view, CustomThemeImageView customThemeImageView, ConstraintLayout emptyLayout, HDSBodyTextView primaryBodyTextView)
    {
        super(obj, view, 0);

        // Each view is stored under two names: emptyImage and noDataImage point to the same image,
        // and messageText and noDataText to the same text, so a change through either name reaches
        // one view.
        this.emptyImage = customThemeImageView;
        this.rootLayout = emptyLayout;

        this.messageText = primaryBodyTextView;
        this.noDataImage = customThemeImageView;
        this.noDataText = primaryBodyTextView;
    }

    public static  NoDataFoundBinding bind(final View view)
    {
        return (NoDataFoundBinding) bind(null, view, R.layout.layout_no_data_found);
    }
}
