package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bc.o;
import el.a_2;
import fl.e_2;
import fl.f_2;
import hl.b_2;

/**
 * Plain Fragment base whose one-time attach hook calls pause on its component.
 */
public abstract class HiltFragmentI extends Fragment implements b_2<Object> {
    public f_2 context;
    public volatile e_2 componentManager;
    public final Object componentLock;

    public HiltFragmentI() {
        super();
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Null until onAttach sets the wrapper.
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // pause runs only on the first attach, because the wrapper is then non-null.
        if (this.context == null) {
            // super.getContext() is used since this getter is still null.
            this.context = new f_2(super.getContext(), this);
            ((Pausable) i()).pause();
        }
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile field and the lock prevent duplicate managers.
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
        // The parent factory is the fallback when a_2.c returns null.
        ViewModelProvider.Factory factory = a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here receive the wrapped context.
        return LayoutInflater.from(new f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f_2 componentContextWrapper = this.context;
        // Reattaching to another activity fails this check, so the fragment must not be retained.
        o.j(componentContextWrapper == null || e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same once-only setup as the Context overload, whichever is called first.
        if (this.context == null) {
            this.context = new f_2(super.getContext(), this);
            ((Pausable) i()).pause();
        }
    }
}
