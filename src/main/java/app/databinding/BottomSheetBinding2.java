/*
 * Abstract holder for the views of the text_contest_layout layout: an included caption-image
 * binding, an included avatar-row binding, two linear layouts, and a title and subtitle text view,
 * each stored once by the constructor. inflate creates an instance from that layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class BottomSheetBinding2 extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final CaptionImageBinding navToolbar;
    public final LinearLayout sheetStart;
    public final LinearLayout sheetEnd;
    public final AvatarRowBinding2 bottomSheet;
    public final HDSBodyTextView titleText;
    public final HDSCaptionTextView subtitleText;

    public BottomSheetBinding2(Object bindingComponent, View root, CaptionImageBinding navToolbar, LinearLayout sheetStart, LinearLayout sheetEnd, AvatarRowBinding2 bottomSheet, HDSBodyTextView titleText, HDSCaptionTextView subtitleText) {
        // The 2 reserves two local observable-field slots in ViewDataBinding for this binding.
        super(bindingComponent, root, 2);
        this.navToolbar = navToolbar;
        this.sheetStart = sheetStart;
        this.sheetEnd = sheetEnd;
        this.bottomSheet = bottomSheet;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static BottomSheetBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view, and the
        // view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_contest_layout, root, attachToRoot, null);
    }
}
