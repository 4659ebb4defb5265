package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.geckocon24.R;

/**
 * Holds the single chip view of a chip layout.
 */
public abstract class ChipBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final HDSDefaultChip chipView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChipBinding(Object _bindingComponent, View _root, HDSDefaultChip chipView) {
        // No observable fields, so zero is passed.
        super(_bindingComponent, _root, 0);
        this.chipView = chipView;
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_tags_item, root, attachToRoot, component);
    }
}
