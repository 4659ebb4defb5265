/*
 * Holds a constraint container and a progress bar supplied by a subclass; passing 0 to
 * ViewDataBinding declares no observable fields to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintProgressBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;

    public ConstraintProgressBinding(Object obj, View view, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
    }
}
