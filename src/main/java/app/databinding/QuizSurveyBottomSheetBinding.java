/*
 * Stores seven views of a quiz and survey chooser sheet: a history image and a label layout for
 * each of quiz and survey, a notch layout and two start texts. The constructor assigns each
 * argument to its field and passes the binding component and root to ViewDataBinding with zero
 * observable fields, so nothing updates on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base of SurveyQuizDialogBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class QuizSurveyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeImageView imQuizHistory;

  @NonNull
  public final CustomThemeImageView imSurveyHistory;

  @NonNull
  public final CustomThemeLinearLayout llQuizLabel;

  @NonNull
  public final CustomThemeLinearLayout llSurveyLabel;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final HDSBodyTextView startSurvey;

  @NonNull
  public final HDSBodyTextView tvStartQuiz;

  /**
   * Quiz and survey views alternate between parameters of the same type, so a swapped pair still
   * compiles and wires up the wrong option.
   */
  public QuizSurveyBottomSheetBinding(Object _bindingComponent, View _root, CustomThemeImageView imQuizHistory, CustomThemeImageView imSurveyHistory, CustomThemeLinearLayout llQuizLabel, CustomThemeLinearLayout llSurveyLabel, RelativeLayout relNotch, HDSBodyTextView startSurvey, HDSBodyTextView tvStartQuiz) {
    super(_bindingComponent, _root, 0);
    this.imQuizHistory = imQuizHistory;
    this.imSurveyHistory = imSurveyHistory;
    this.llQuizLabel = llQuizLabel;
    this.llSurveyLabel = llSurveyLabel;
    this.relNotch = relNotch;
    this.startSurvey = startSurvey;
    this.tvStartQuiz = tvStartQuiz;
  }
}
