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
 * Title fragment base calling injectFragment once, when the context is first wrapped.
 */
public abstract class HiltActivityFragmentK extends BaseTitleFragment implements b_2<Object> {
    public f_2 context;
    public volatile e_2 componentManager;
    public final Object componentLock;

    public HiltActivityFragmentK() {
        super();
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Null before the first attach.
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Later attaches skip wrapping and injection because the wrapper is already set.
        if (this.context == null) {
            // super.getContext() is required, since this getter still returns null.
            this.context = new f_2(super.getContext(), this);
            ((FragmentInjector) i()).injectFragment();
        }
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile field and the lock guarantee a single manager.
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
        // Falls back to the parent factory only if a_2.c returns null.
        ViewModelProvider.Factory factory = a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater uses the wrapped context, so views share it.
        return LayoutInflater.from(new f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f_2 componentContextWrapper = this.context;
        // Reattaching to a different activity fails this check, so the fragment must not be
        // retained.
        o.j(componentContextWrapper == null || e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same guarded setup as the Context overload, so injectFragment runs once.
        if (this.context == null) {
            this.context = new f_2(super.getContext(), this);
            ((FragmentInjector) i()).injectFragment();
        }
    }
}
