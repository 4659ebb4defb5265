/*
 * Runs an action mode on an existing ActionBarContextView, using a menu it builds itself in the
 * constructor. Title, subtitle and custom view calls pass straight through to the context view.
 * Menu events go to the Callback: a forwards item clicks to onActionItemClicked, b and invalidate
 * rerun onPrepareActionMode, and finish runs onDestroyActionMode, which the finished flag limits
 * to the first call.
 */
package actionbar.mode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends BaseActionMode implements f_2.a_2 {
    public Context context;
    public ActionBarContextView contextView;
    public Callback callback;
    public boolean finished;
    public f_2 menu;
    public WeakReference<View> customViewRef;

    public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView, Callback actionModeCallbackWrapper) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = actionModeCallbackWrapper;
        // The menu is created with the context view's Context, not the context argument; that
        // argument is kept for resolving string resources in setTitle and setSubtitle.
        f_2 newMenu = new f_2(actionBarContextView.getContext());
        newMenu.l = 1;
        this.menu = newMenu;
        newMenu.e = this;
    }


    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, also from the context view's Context.
        return new ActionMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        ActionBarContextView contextView = this.contextView;
        // The answer is read back from the context view, not from the titleOptional field that
        // setTitleOptional stores.
        return contextView.z;
    }

    @Override
    public final void setCustomView(View view) {
        ActionBarContextView contextView2 = this.contextView;
        contextView2.setCustomView(view);
        // Only a weak reference is kept, so getCustomView can return null once the view is no
        // longer strongly held elsewhere; a null view clears the reference.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the resource with the stored context and delegates to the CharSequence
        // overload.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        ActionBarContextView contextView = this.contextView;
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        ActionBarContextView contextView = this.contextView;
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
        ActionBarContextView contextView = this.contextView;
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean a(f_2 menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public final void b(f_2 menu) {
        // Runs onPrepareActionMode first, then calls o on the context view's ActionMenuPresenter
        // if it has one.
        invalidate();
        ActionBarContextView actionBarContextView = this.contextView;
        ActionMenuPresenter actionMenuPresenter = actionBarContextView.d_3;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.o();
        }
    }

    @Override
    public final f_2 getMenu() {
        return menu;
    }

    @Override
    public final void finish() {
        // Repeat calls return early, so the callback sees onDestroyActionMode at most once per
        // instance.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        return weakReference != null ? weakReference.get() : null;
    }
}
