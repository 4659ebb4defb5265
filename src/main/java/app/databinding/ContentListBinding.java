/*
 * Abstract binding that keeps six views of a list layout in final fields, which subclasses fill
 * through the constructor. A static inflate builds the binding from a layout resource. It observes
 * no local fields, so it registers no field listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class ContentListBinding extends ViewDataBinding {
	public static final int LOCAL_FIELD_COUNT;
	public final CustomThemeLinearLayout rootLayout;
	public final LinearLayout listContainer;
	public final RecyclerView recyclerView;
	public final CustomThemeTextView titleView;
	public final CustomThemeTextView subtitleView;
	public final CustomThemeTextView footerView;

	static {
		LOCAL_FIELD_COUNT = 0;
	}

	public ContentListBinding(Object bindingComponent, View root, CustomThemeLinearLayout rootLayout, LinearLayout listContainer, RecyclerView recyclerView, CustomThemeTextView titleView, CustomThemeTextView subtitleView, CustomThemeTextView footerView) {
		// The last argument is the number of observed local fields, kept in step with
		// LOCAL_FIELD_COUNT.
		super(bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.listContainer = listContainer;
		this.recyclerView = recyclerView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.footerView = footerView;
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
	 * a hierarchy. The null component means no custom binding component is supplied.
	 */
	public static ContentListBinding inflate(LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_upcomming_session_item, null, false, null);
	}
}
