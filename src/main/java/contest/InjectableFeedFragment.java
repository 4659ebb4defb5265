package contest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment for the contest feed that builds a component context and injects once on first
 * attach.
 */
public abstract class InjectableFeedFragment extends Fragment implements hl.b_2<Object> {
    public fl.f_2 componentContext;
    public volatile fl.e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Null until the first attach sets the wrapped context.
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = el.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object i() {
        // The volatile field plus a second check inside the lock ensure a single manager.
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
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Guarded by the null check so the two onAttach overloads inject only once.
        if (componentContext == null) {
            componentContext = new fl.f_2(super.getContext(), this);
            BottomSheetInjector injector = (BottomSheetInjector) i();
            // The cast fails unless this is a ContestFeedFragment.
            ContestFeedFragment fragment = (ContestFeedFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated with the wrapped context so they can reach the fragment's component.
        return LayoutInflater.from(new fl.f_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        fl.f_2 componentContext = this.componentContext;
        // Re-attaching to a different activity fails here, since the wrapped context is bound to
        // the first one.
        bc.o.j(
            componentContext == null || fl.e_2.b(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        if (this.componentContext == null) {
            this.componentContext = new fl.f_2(super.getContext(), this);
            BottomSheetInjector injector = (BottomSheetInjector) i();
            ContestFeedFragment fragment = (ContestFeedFragment) this;
            injector.inject();
        }
    }
}
