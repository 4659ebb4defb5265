/*
 * Abstract binding base for a section with a heading, a thumbnail chip, an action button, a
 * divider and a recycler view list. The constructor stores the supplied views in public final
 * fields. The static inflate method inflates the layout resource and returns the binding the
 * library makes for it. NO_FLAGS holds zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.geckocon24.R;

public abstract class ParticipantListBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final HDSCustomThemeButton actionButton;
    @NonNull
    public final HDSThumbnailChip thumbnailChip;
    @NonNull
    public final RecyclerView participantList;
    @NonNull
    public final HDSHeadingTextView titleText;

    static {
        NO_FLAGS = 0;
    }

    public ParticipantListBinding(Object _bindingComponent, View _root
        , LinearLayout rootContainer
        , View dividerView
        , HDSCustomThemeButton actionButton
        , HDSThumbnailChip thumbnailChip
        , RecyclerView participantList
        , HDSHeadingTextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.rootContainer = rootContainer;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.thumbnailChip = thumbnailChip;
        this.participantList = participantList;
        this.titleText = titleText;
    }

    /**
     * Passes null as the binding component. With attachToRoot false, the view gets root's layout
     * parameters but is not added to root.
     */
    public static ParticipantListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_slots_item, root, attachToRoot, null);
    }
}
