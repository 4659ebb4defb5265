/*
 * Keeps final references to a toolbar layout's LinearLayout container, toolbar and title text,
 * each assigned once by the constructor from views a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding
        extends ViewDataBinding {
    @NonNull
    
    public final android.widget.LinearLayout container;
    @NonNull
    
    public final com.torritra.hdscomponents.toolbar.HDSToolbar toolbar;
    @NonNull
    
    public final com.torritra.hdscomponents.textview.HDSBodyTextView title;
    public ToolbarBinding(
            Object _bindingComponent,
            View _root,
            android.widget.LinearLayout container,
            com.torritra.hdscomponents.toolbar.HDSToolbar toolbar,
            com.torritra.hdscomponents.textview.HDSBodyTextView title) {
        // With zero observable local fields, ViewDataBinding sets up no field change listeners.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.title = title;
    }
}
