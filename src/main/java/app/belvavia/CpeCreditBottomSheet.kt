/*
 * Builds a bottom-sheet dialog that lists a session's credit eligibility rules from
 * cepEligibilityData. That data is read only inside onCreateDialog, so it must be set before the
 * dialog is created. onCreateDialog inflates the layout and adds a slide callback that shrinks the
 * notch handle, toggles the background dim and dismisses the sheet once it is hidden. Each
 * eligibility field that is present, or flagged 1 or nonzero, makes its matching views visible,
 * and most also get their text.
 */
package app.belvavia

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding.CreditDialogBaseBinding
import app.ui.sheet.InteractionBottomSheet
import app.util2.DateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.session.CepEligibilityData
import meeting.schedule.ui.QuizSurveyFragment
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The tag passed to the base sheet is QuizSurveyFragment's simple name, while TAG below holds this
 * class's own name.
 */
class CpeCreditBottomSheet :
  InteractionBottomSheet(QuizSurveyFragment::class.java.simpleName), View.OnClickListener {

  companion object {
    val TAG = CpeCreditBottomSheet::class.java.simpleName
  }

  override fun onClick(v: View) {
    TODO()
  }
  lateinit var layoutBottomSheetBinding: CreditDialogBaseBinding
  lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
  lateinit var bottomSheet: BottomSheetDialog
  /**
   * When this is still null at creation time, none of the eligibility views are touched.
   */
  var cepEligibilityData: CepEligibilityData? = null
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast expects the base class to return a BottomSheetDialog and throws ClassCastException
    // otherwise.
    bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // The dim starts on; the slide callback clears it at full expansion and adds it back below
    // that.
    bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    // The view is inflated with no parent; setContentView below attaches it.
    layoutBottomSheetBinding =
      DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.bottom_sheet_for_cpe_credit_certification,
        null,
        false
      )
    bottomSheet.setContentView(layoutBottomSheetBinding.root)
    // BottomSheetBehavior.from needs the root's parent, which exists only after setContentView, so
    // this line must follow it.
    bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
    // This full notch height in pixels, truncated to Int, is also what the slide callback scales
    // down.
    val notchHandleHeight = resources.getDimension(R.dimen._10dp)
      .toInt()
    layoutBottomSheetBinding.relNotch.updateLayoutParams<ViewGroup.LayoutParams> {
      this.height = notchHandleHeight
    }
    val statusBarHeight = Resources.getSystem().displayMetrics.heightPixels
    val displayMetrics = Resources.getSystem().displayMetrics
    val maxPeekHeight = displayMetrics.heightPixels / 3
    bottomSheetBehavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The material slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded),
        // so only the collapsed-to-expanded range resizes the notch.
        if (slideOffset in 0.0..1.0) {
          // For example, with a 30 px notch, an offset of 0.5 gives 15 px, and a full expansion at
          // 1.0 gives 0 px.
          val currentPeek = ((1 - slideOffset) * notchHandleHeight).toInt()
          layoutBottomSheetBinding.relNotch.updateLayoutParams<ViewGroup.LayoutParams> {
            height = currentPeek
          }
          // Only the fully expanded offset of 1.0 clears the dim; any smaller offset in range sets
          // it again.
          if ((1 - slideOffset) <= 0.0f) {
            this@CpeCreditBottomSheet.bottomSheet.window!!.clearFlags(
              WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
          } else {
            this@CpeCreditBottomSheet.bottomSheet.window!!.addFlags(
              WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
          }
        }
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Dragging the sheet fully down closes the dialog instead of leaving a hidden sheet open.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
          dismiss()
        }
      }
    })
    if (cepEligibilityData != null) {
      // The flag must equal exactly 1; any other value, null included, leaves the live eligibility
      // views untouched.
      if (cepEligibilityData!!.isLiveEligibility == 1) {
        layoutBottomSheetBinding.liveEligibilityTitle.visibility = View.VISIBLE
        layoutBottomSheetBinding.liveEligibilityValue.visibility = View.VISIBLE
      }
      // For example, a creditPoint of 2 gives "<CREDIT_SCORE> : 2
      // (<CREDIT_AWARDED_ON_COMPLETION>)".
      if (cepEligibilityData!!.creditPoint != null) {
        layoutBottomSheetBinding.creditPointText.visibility = View.VISIBLE
        layoutBottomSheetBinding.creditPointText.text =
          getString(R.string.CREDIT_SCORE) + " : " + cepEligibilityData!!.creditPoint + " (" + getString(R.string.CREDIT_AWARDED_ON_COMPLETION) + ")"
      }
      if (cepEligibilityData!!.eligibilityPercentage != null) {
        layoutBottomSheetBinding.eligibilityPercentageText.visibility = View.VISIBLE
        layoutBottomSheetBinding.eligibilityPercentageText.text =
          "\u2022 " + getString(R.string.MIN_SESSION_WATCHED) + " : " + cepEligibilityData!!.eligibilityPercentage + "%"
      }
      if (cepEligibilityData!!.quizPercentage != null) {
        layoutBottomSheetBinding.quizScoreText.visibility = View.VISIBLE
        layoutBottomSheetBinding.quizScoreText.text =
          "\u2022 " + getString(R.string.QUIZ_SCORE) + " : " + cepEligibilityData!!.quizPercentage + "%"
      }
      // A null or 0 survey flag leaves the line hidden; any other value shows it.
      if (cepEligibilityData!!.isSurveyFilled != null && cepEligibilityData!!.isSurveyFilled != 0) {
        layoutBottomSheetBinding.surveyText.visibility = View.VISIBLE
        layoutBottomSheetBinding.surveyText.text =
          "\u2022 " + getString(R.string.SURVEY_SHOULD_FILLED)
      }
      // These on-demand checks repeat the live checks above against the on-demand fields.
      if (cepEligibilityData!!.isOnDemandEligibility == 1) {
        layoutBottomSheetBinding.onDemandEligibilityTitle.visibility = View.VISIBLE
        layoutBottomSheetBinding.onDemandEligibilityValue.visibility = View.VISIBLE
      }
      if (cepEligibilityData!!.onDemandEligibilityPercentage != null) {
        layoutBottomSheetBinding.onDemandPercentageText.visibility = View.VISIBLE
        layoutBottomSheetBinding.onDemandPercentageText.text =
          "\u2022 " + getString(R.string.MIN_SESSION_WATCHED) + " : " + cepEligibilityData!!.onDemandEligibilityPercentage + "%"
      }
      if (cepEligibilityData!!.isOnDemandSurveyFilled != null && cepEligibilityData!!.isOnDemandSurveyFilled != 0) {
        layoutBottomSheetBinding.onDemandSurveyText.visibility = View.VISIBLE
        layoutBottomSheetBinding.onDemandSurveyText.text =
          "\u2022 " + getString(R.string.SURVEY_SHOULD_FILLED)
      }
      if (cepEligibilityData!!.onDemandValidity != null) {
        val dateTimeISO = cepEligibilityData!!.onDemandValidity
        // The string is parsed as UTC with milliseconds and a literal Z. A string that does not
        // match this exact pattern makes parse throw ParseException, which nothing here catches.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = simpleDateFormat.parse(dateTimeISO)
        val convertToTodayTime: Long = date.time
        // The time is re-rendered as day-month-year with a 12-hour clock and AM/PM marker;
        // context!! throws if the sheet is detached.
        val sta =
          DateTimeUtils.formatMillis(
            convertToTodayTime,
            context!!,
            "dd-MM-yyyy, hh:mm a",
            true
          )
        layoutBottomSheetBinding.validityText.visibility = View.VISIBLE
        layoutBottomSheetBinding.validityText.text =
          "\u2022 " + getString(R.string.VALIDITY) + " : " + sta
      }
      if (cepEligibilityData!!.onDemandQuizPercentage != null) {
        layoutBottomSheetBinding.onDemandQuizText.visibility = View.VISIBLE
        layoutBottomSheetBinding.onDemandQuizText.text =
          "\u2022 " + getString(R.string.QUIZ_SCORE) + " : " + cepEligibilityData!!.onDemandQuizPercentage + "%"
      }
    }
    // Returns the same dialog the base class created, now holding the filled content.
    return bottomSheet
  }
}

/** The session's CEP eligibility sheet, under the name the agenda card's info tap uses. */
typealias CepEligibilityDialog = CpeCreditBottomSheet
