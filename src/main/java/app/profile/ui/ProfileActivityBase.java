/*
 * Base activity that hooks Hilt injection into the profile screen. generatedComponent lazily
 * creates a single activity component manager and returns its component. onCreate gets that
 * component and calls injectProfileActivity before the superclass onCreate, so injection finishes
 * before the base binding activity's setup. ViewModels default to Hilt's factory. The concrete
 * activity must be ProfileActivity, since onCreate casts to it.
 */
package app.profile.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import com.torritra.ui.activity.profile.ProfileActivity;

public abstract class ProfileActivityBase<T extends ViewDataBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;

    public ProfileActivityBase() {
        super("ProfileActivity");
        // The lock is final and set here, so every thread that reaches generatedComponent
        // synchronizes on the same object.
        this.componentLock = new Object();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories takes precedence; the superclass factory is used only when that
        // returns null.
        ViewModelProvider.Factory delegate = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return (delegate != null) ? delegate : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure exactly one dagger.hilt.android.internal.managers.ActivityComponentManager is
        // created even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        // Each call asks the one manager for its component, so repeated calls go through the same
        // manager.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate; if it were moved after, superclass setup
        // would run before the members are injected.
        ProfileActivityComponent component = (ProfileActivityComponent) generatedComponent();
        // Throws ClassCastException if a class other than ProfileActivity extends this base.
        ProfileActivity activity = (ProfileActivity) this;
        component.injectProfileActivity();
        super.onCreate(savedInstanceState);
    }
}
