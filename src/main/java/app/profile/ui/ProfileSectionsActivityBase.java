/*
 * Base activity that injects the profile sections screen through Hilt. The first
 * generatedComponent call creates the activity component manager under a lock, and every later
 * call reuses it. onCreate injects members through that component before calling the superclass
 * onCreate. ViewModel factories come from Hilt, with a fallback to the superclass.
 */
package app.profile.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

public abstract class ProfileSectionsActivityBase<T extends ViewDataBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;

    public ProfileSectionsActivityBase() {
        super("ProfileSectionsActivity");
        // Final lock created with the instance, so the double check in generatedComponent always
        // has an object to synchronize on.
        this.componentLock = new Object();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers the dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories factory and falls back to the superclass factory only on null.
        ViewModelProvider.Factory delegate = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return (delegate != null) ? delegate : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips synchronization once the manager exists; the second check inside
        // the lock stops a racing thread from creating another one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so injection finishes before any superclass setup.
        ProfileSectionsComponent component = (ProfileSectionsComponent) generatedComponent();
        // Any subclass other than ProfileSectionsActivity fails this cast with ClassCastException.
        ProfileSectionsActivity activity = (ProfileSectionsActivity) this;
        component.injectMembers();
        super.onCreate(savedInstanceState);
    }
}
