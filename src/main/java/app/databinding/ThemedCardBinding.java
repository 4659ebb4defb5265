/*
 * Abstract binding base for a themed card layout: a card view, an icon, title, subtitle and body
 * texts, four themed LinearLayout containers and a RelativeLayout root. The constructor stores
 * each argument in a final field and registers no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ThemedCardBinding extends ViewDataBinding {

    public final CustomThemeCardView cardView;
    public final HDSBodyTextView subtitleText;
    public final CustomThemeTextView titleText;
    public final HDSBodyTextView bodyText;
    public final CustomThemeImageView iconImage;
    public final CustomThemeLinearLayout leftContainer;
    public final CustomThemeLinearLayout centerContainer;
    public final CustomThemeLinearLayout rightContainer;
    public final CustomThemeLinearLayout footerContainer;
    public final RelativeLayout rootLayout;

    /**
     * Parameter order differs from field order. The four CustomThemeLinearLayout arguments go to
     * leftContainer, centerContainer, rightContainer and, last, footerContainer. The two
     * HDSBodyTextView arguments fill bodyText first and subtitleText last.
     */
    public ThemedCardBinding(Object object_key, View view, CustomThemeImageView iconView, RelativeLayout rootView, CustomThemeLinearLayout leftLayout, CustomThemeLinearLayout centerLayout, CustomThemeLinearLayout rightLayout, CustomThemeCardView cardLayout, HDSBodyTextView bodyView, CustomThemeTextView titleView, HDSBodyTextView subtitleView, CustomThemeLinearLayout footerLayout) {
        super(object_key, view, 0);
        this.iconImage = iconView;
        this.rootLayout = rootView;
        this.leftContainer = leftLayout;
        this.centerContainer = centerLayout;
        this.rightContainer = rightLayout;
        this.cardView = cardLayout;
        this.bodyText = bodyView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.footerContainer = footerLayout;
    }
}
