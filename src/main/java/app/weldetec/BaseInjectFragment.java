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
 * Hilt base fragment: wraps the context on the first attach and injects the fragment then.
 */
public abstract class BaseInjectFragment extends Fragment implements b_2<Object> {
    // Returned from getContext(); created on the first attach.
    public f_2 context;
    /**
     * Written once inside the lock and read outside it, so it stays volatile for the
     * double-checked creation in i().
     */
    public volatile e_2 componentManager;
    /**
     * Guards creation of the component manager only.
     */
    public final Object lock = new Object();

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory extension = a_2.c(this);
        if (extension != null) {
            return extension;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object i() {
        // The unlocked check skips the lock once the manager exists; the second check inside stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach wraps the context and injects, so injection runs at most once per
        // instance.
        if (this.context == null) {
            this.context = new f_2(super.getContext(), /*fragment=*/ this);
            // The cast fails unless the component from i() implements ActivityInjector.
            ActivityInjector injector = ((ActivityInjector) i());
            // This cast throws unless the instance is an
            // WeldeTecProductAndServiceFragment; the local is not used after.
            WeldeTecProductAndServiceFragment fragment = (WeldeTecProductAndServiceFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a fresh wrapper around the inflater, unlike the context, which is
        // kept.
        return LayoutInflater.from(new f_2(inflater, /*fragment=*/ this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must reach the same activity as the wrapped context, because injection is
        // not repeated.
        o.j(
            context == null || e_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt "
                + "Fragments should not be retained.");

        if (this.context == null) {
            this.context = new f_2(super.getContext(), /*fragment=*/ this);
            ActivityInjector injector = ((ActivityInjector) i());
            WeldeTecProductAndServiceFragment fragment = (WeldeTecProductAndServiceFragment) this;
            injector.inject();
        }
    }
}
