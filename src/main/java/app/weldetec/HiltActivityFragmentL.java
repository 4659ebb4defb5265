package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bc.o;
import el.a_2;
import fl.e_2;
import fl.f_2;
import hl.b_2;
import ui.BaseTitleFragment;

/**
 * Title fragment base whose one-time attach hook calls refresh on the component.
 */
public abstract class HiltActivityFragmentL extends BaseTitleFragment implements b_2<Object> {
    public f_2 context;
    public volatile e_2 componentManager;
    public final Object componentLock;

    public HiltActivityFragmentL() {
        super();
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Null until the first attach.
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The null guard limits refresh to the first attach.
        if (this.context == null) {
            // super.getContext() is used because this getter is still null.
            this.context = new f_2(super.getContext(), this);
            ((Refreshable) i()).refresh();
        }
    }

    @Override
    public final Object i() {
        // Double-checked locking. Volatile plus the lock yield one manager only.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is used only when a_2.c returns null.
        ViewModelProvider.Factory factory = a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get the wrapped context.
        return LayoutInflater.from(new f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f_2 componentContextWrapper = this.context;
        // A wrapper from another activity fails this check, so fragments must not be retained.
        o.j(componentContextWrapper == null || e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Repeats the Context-overload setup so refresh runs once, in either order.
        if (this.context == null) {
            this.context = new f_2(super.getContext(), this);
            ((Refreshable) i()).refresh();
        }
    }
}
