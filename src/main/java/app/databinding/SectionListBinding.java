/*
 * Declares a section's header, content layout, two text views and list as final fields for a
 * subclass to fill. inflate builds the binding for a fixed layout resource without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class SectionListBinding extends ViewDataBinding {

    public static final int placeholderState;

    public final RelativeLayout contentLayout;

    public final RelativeLayout headerLayout;

    public final RecyclerView recyclerView;

    public final CustomThemeTextView subtitleText;

    public final CustomThemeTextView titleText;

    /**
     * Parameter names differ from the field names: header fills headerLayout, sectionTitle fills
     * titleText and sectionSubtitle fills subtitleText.
     */
    public SectionListBinding(Object _bindingComponent, View _root, RelativeLayout header, RelativeLayout contentLayout, CustomThemeTextView sectionTitle, CustomThemeTextView sectionSubtitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = header;
        this.contentLayout = contentLayout;
        this.titleText = sectionTitle;
        this.subtitleText = sectionSubtitle;
        this.recyclerView = recyclerView;
    }

    static {
        placeholderState = 0;
    }

    public static SectionListBinding inflate(LayoutInflater inflater) {
        // Passing null and false leaves the view unattached, so the caller must add it to a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_search_list_all, null, false, null);
    }
}
