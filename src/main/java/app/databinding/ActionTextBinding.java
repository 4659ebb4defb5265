/*
 * Abstract binding for the item_survey_list layout that keeps its button and text view and creates
 * instances through inflateInternal; a concrete subclass has to supply the binding methods that
 * ViewDataBinding leaves abstract.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class ActionTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSCustomThemeButton startSurvey;

  public final HDSCustomThemeTextView infoText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionTextBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton startSurvey, HDSCustomThemeTextView infoText) {
    // Passing 0 as the local field count means this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.startSurvey = startSurvey;
    this.infoText = infoText;
  }

  public static ActionTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is typed as this class, so the layout must map to a subclass of it or the call
    // site throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_list, root, attachToRoot, null);
  }
}
