/*
 * Holds the views of a credit summary sheet: one row container for live eligibility and one for
 * on-demand, each with a value text, plus separate texts for credit points, percentages, quiz,
 * survey and validity. The subclass that inflates the layout passes all thirteen views in
 * parameter order, and they stay fixed afterwards. Every field is a plain TextView or layout, so
 * filling in the numbers is left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the CPE credit sheet: the live and on-demand eligibility rows and their texts.
 */
public abstract class CreditDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liveEligibilityTitle;

  @NonNull
  public final LinearLayout onDemandEligibilityTitle;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final TextView liveEligibilityValue;

  @NonNull
  public final TextView onDemandEligibilityValue;

  @NonNull
  public final TextView creditPointText;

  @NonNull
  public final TextView eligibilityPercentageText;

  @NonNull
  public final TextView onDemandPercentageText;

  @NonNull
  public final TextView onDemandQuizText;

  @NonNull
  public final TextView quizScoreText;

  @NonNull
  public final TextView surveyText;

  @NonNull
  public final TextView onDemandSurveyText;

  @NonNull
  public final TextView validityText;

  /**
   * Most parameters share the TextView type, so swapping two arguments still compiles but shows a
   * value in the wrong place.
   */
  public CreditDialogBaseBinding(Object _bindingComponent, View _root, LinearLayout liveEligibilityTitle, LinearLayout onDemandEligibilityTitle, RelativeLayout relNotch, TextView liveEligibilityValue, TextView onDemandEligibilityValue, TextView creditPointText, TextView eligibilityPercentageText, TextView onDemandPercentageText, TextView onDemandQuizText, TextView quizScoreText, TextView surveyText, TextView onDemandSurveyText, TextView validityText) {
    // With no observable fields, the base class tracks nothing, and the texts change only when
    // callers set them directly.
    super(_bindingComponent, _root, 0);
    this.liveEligibilityTitle = liveEligibilityTitle;
    this.onDemandEligibilityTitle = onDemandEligibilityTitle;
    this.relNotch = relNotch;
    this.liveEligibilityValue = liveEligibilityValue;
    this.onDemandEligibilityValue = onDemandEligibilityValue;
    this.creditPointText = creditPointText;
    this.eligibilityPercentageText = eligibilityPercentageText;
    this.onDemandPercentageText = onDemandPercentageText;
    this.onDemandQuizText = onDemandQuizText;
    this.quizScoreText = quizScoreText;
    this.surveyText = surveyText;
    this.onDemandSurveyText = onDemandSurveyText;
    this.validityText = validityText;
  }
}
