/*
 * LiveData observer for a quiz contest list, whose action code picks what it reacts to. Action 0
 * receives an Error and shows it. Any other action receives a submission response. On success it
 * shows the message, disables the primary button, marks the quiz adapter answered and posts a
 * delayed follow-up on the main thread.
 */
package contest;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding.ActivityBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;

import contest.ui.QuizContestAdapter;

import ui.DispatchRunnable2;
import app.util2.AppHelper;

public final class ContestResponseObserver implements Observer {
    public final int action;
    public final ContestListFragment fragment;

    public ContestResponseObserver(ContestListFragment contestListFragment, int i) {
        this.action = i;
        this.fragment = contestListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                ContestListFragment contestListFragment = this.fragment;
                Error error = (Error) obj;
                int zero = ContestListFragment.ZERO;
                AppHelper appHelper = AppHelper.instance;
                FragmentActivity requireActivity = contestListFragment.requireActivity();
                // A null Error or null message is still shown, with an empty string as the text.
                String message = error != null ? error.getMessage() : null;
                if (message == null) {
                    message = "";
                }
                appHelper.showError(requireActivity, error, message);
                return;
            default:
                ContestListFragment contestListFragment2 = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i = ContestListFragment.ZERO;
                // Responses carrying an error are ignored by this branch.
                if (commonResponse.getError() == null) {
                    FragmentActivity requireActivity2 = contestListFragment2.requireActivity();
                    Success success = commonResponse.getSuccess();
                    // String.valueOf turns a missing message into the text "null", so the length
                    // check only skips an empty message.
                    String valueOf = String.valueOf(success != null ? success.getMessage() : null);
                    if ((valueOf.length() > 0 ? 1 : 0) != 0) {
                        Toast.makeText(requireActivity2, valueOf, Toast.LENGTH_SHORT).show();
                    }
                    ActivityBinding activityBinding = contestListFragment2.binding;
                    TextView textView = null;
                    HDSCustomThemeButton hDSCustomThemeButton = activityBinding != null ? activityBinding.primaryButton : null;
                    if (hDSCustomThemeButton != null) {
                        // Disabling the button and switching the body text to the submitted notice
                        // mark the quiz as done on screen.
                        hDSCustomThemeButton.applyEnabledState(false);
                    }
                    ActivityBinding activityBinding2 = contestListFragment2.binding;
                    if (activityBinding2 != null) {
                        textView = activityBinding2.secondaryBodyText;
                    }
                    if (textView != null) {
                        textView.setText(contestListFragment2.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED));
                    }
                    QuizContestAdapter quizContestAdapter = contestListFragment2.quizAdapter;
                    if (quizContestAdapter != null) {
                        // answered is set before refreshItems so the redrawn rows see the new
                        // state.
                        quizContestAdapter.answered = true;
                    }
                    if (quizContestAdapter != null) {
                        quizContestAdapter.refreshItems();
                    }
                    // Runs DispatchRunnable2 with code 5 after 3200 ms on the main looper. The
                    // runnable holds the fragment until then.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(5, contestListFragment2), 3200L);
                    return;
                }
                return;
        }
    }
}
