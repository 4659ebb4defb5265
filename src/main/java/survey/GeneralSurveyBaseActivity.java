/*
 * Base for the general survey activity that lazily builds a Hilt ActivityComponentManager, injects
 * through it at the start of onCreate and supplies Hilt's ViewModel factory. onCreate depends on
 * generatedComponent working before super.onCreate has run.
 */
package survey;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.BaseBindingActivity;

import com.torritra.ui.activity.survey.GeneralSurveyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneralSurveyBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock let only one manager be created,
        // and the outer check skips locking once it is set.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory; if it returns null, the plain superclass factory is
        // used.
        ViewModelProvider.Factory injectedFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return (injectedFactory != null) ? injectedFactory : super.getDefaultViewModelProviderFactory();
    }


    public GeneralSurveyBaseActivity() {
        super("GeneralSurveyActivity");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GeneralSurveyComponent component = (GeneralSurveyComponent) this.generatedComponent();
        // The cast requires the concrete subclass to be GeneralSurveyActivity; any other subclass
        // throws ClassCastException here.
        GeneralSurveyActivity activity = (GeneralSurveyActivity) this;
        // Injection runs before super.onCreate, so members are filled before any superclass
        // creation logic runs.
        component.injectGeneralSurvey();
        super.onCreate(savedInstanceState);
    }
}
