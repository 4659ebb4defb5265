package app.eventfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.BaseTitleFragment;

/**
 * Fragment base that wraps its context and inflater and injects members on first attach.
 */
public abstract class BaseFeedsFragment extends BaseTitleFragment implements hl.b_2<Object> {

    public fl.f_2 hiltContext;
    public volatile fl.e_2 componentManager;
    public final Object componentLock;

    public BaseFeedsFragment() {
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns the wrapped context, which is null before the first attach.
        return this.hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters are built over a wrapping context so views inflated here share the fragment's
        // wrapped context.
        return LayoutInflater.from(new fl.f_2(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs once per instance; later attaches reuse the existing wrapped context.
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = new fl.f_2(baseContext, this);
            FeedsFragmentComponent component = (FeedsFragmentComponent) i();
            EventFeedFragment fragment = (EventFeedFragment) this;
            component.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the el.a_2 factory when present, otherwise the superclass factory.
        ViewModelProvider.Factory delegate = el.a_2.c(this);
        return (delegate != null) ? delegate : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object i() {
        // Volatile plus lock ensure only one fl.e_2 is created per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new fl.e_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a later attach arrives with a different activity than the one already wrapped,
        // since the injected state belongs to the first.
        bc.o.j(hiltContext == null || fl.e_2.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Same once-only wrap and inject as the Context overload, so whichever attach callback
        // runs first does the work.
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = new fl.f_2(baseContext, this);
            FeedsFragmentComponent component = (FeedsFragmentComponent) i();
            EventFeedFragment fragment = (EventFeedFragment) this;
            component.injectFragment();
        }
    }
}
