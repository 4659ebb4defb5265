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
 * Title fragment base calling injectOnCreate once, when the context is first wrapped.
 */
public abstract class HiltActivityFragmentG extends BaseTitleFragment implements b_2<Object> {
    public f_2 context;
    public volatile e_2 componentManager;
    public final Object componentLock;

    public HiltActivityFragmentG() {
        super();
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null before first attach.
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Skipped on later attaches, so injectOnCreate runs only once.
        if (this.context == null) {
            // super.getContext() is required since this getter is still null.
            this.context = new f_2(super.getContext(), this);
            ((SavedStateInjector) i()).injectOnCreate();
        }
    }

    @Override
    public final Object i() {
        // Double-checked locking. Volatile publication and the lock guarantee a single manager.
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
        // Falls back to the parent factory when a_2.c gives null.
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
        // Reattach with a different activity fails here, so instances must not be retained.
        o.j(componentContextWrapper == null || e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same guarded setup as onAttach(Context), whichever overload comes first.
        if (this.context == null) {
            this.context = new f_2(super.getContext(), this);
            ((SavedStateInjector) i()).injectOnCreate();
        }
    }
}
