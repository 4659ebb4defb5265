/*
 * Abstract binding whose only content is a nested ProfileHeaderBinding2 for a session header. It
 * registers one observed local field with the base class and inflates from
 * layout_speaker_session_single_item.
 */
package app.databinding;

import com.torritra.geckocon24.R;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SessionHeaderIncludeBinding extends ViewDataBinding {
    public static final int includeLayoutId;
    public final ProfileHeaderBinding2 sessionHeader;

    static {
        includeLayoutId = 0;
    }

    public SessionHeaderIncludeBinding( final Object bindingComponent, final View root, final ProfileHeaderBinding2 sessionHeader ) {
        super(bindingComponent, root, 1);
        this.sessionHeader = sessionHeader;
    }

    public static SessionHeaderIncludeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The trailing null leaves the binding component unset; the result is typed by the
        // declared return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_speaker_session_single_item, root, attachToRoot, null);
    }
}
