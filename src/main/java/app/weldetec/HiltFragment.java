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
 * Plain Fragment base with a wrapped context and lazy component; sync runs once, on first attach.
 */
public abstract class HiltFragment extends Fragment implements b_2<Object> {
    public f_2 context;
    public volatile e_2 componentManager;
    public final Object componentLock;

    public HiltFragment() {
        super();
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Null until the first onAttach assigns the wrapper.
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach wraps the context and calls sync.
        if (this.context == null) {
            // Uses super.getContext() because this override still returns null.
            this.context = new f_2(super.getContext(), this);
            ((Syncable) i()).sync();
        }
    }

    @Override
    public final Object i() {
        // Double-checked locking on the volatile field builds exactly one manager.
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
        // The default factory is used only if a_2.c returns null.
        ViewModelProvider.Factory factory = a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is built on the wrapped context so inflated views share it.
        return LayoutInflater.from(new f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f_2 componentContextWrapper = this.context;
        // Reattaching to a different activity fails this check, so instances must not be retained.
        o.j(componentContextWrapper == null || e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same one-time setup as onAttach(Context), whichever overload is called first.
        if (this.context == null) {
            this.context = new f_2(super.getContext(), this);
            ((Syncable) i()).sync();
        }
    }
}
