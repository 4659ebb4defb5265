/*
 * Switches which views of a Q&A comment row are shown when the row is tapped, depending on whether
 * the comment at the stored position has an answer. A position outside the list does nothing. With
 * no answer, the answer, input and answer-text views are hidden, the action row is shown, and the
 * adapter's displayMode picks the first and second buttons. With an answer, the answer layout is
 * shown, and the adapter's host and anonymous flags decide between the action row and the answer
 * text. The adapter's flags are read at click time, so changes made after construction still take
 * effect.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import java.util.ArrayList;
import java.util.Objects;

public final class CommentAnswerVisibilityListener implements View.OnClickListener {
    /**
     * Raw list; each entry is cast to CommentsItem when read, and position indexes into it.
     */
    public final ArrayList sessionQnAList;
    /**
     * Set once at construction, so the click always reads the list at this index, not at the row's
     * current position.
     */
    public final int position;
    /**
     * Each view field may be null, and onClick checks every one before touching it.
     */
    public final CustomThemeEditText answerEditText;
    public final LinearLayout answerLayout;
    public final QnaAdapter adapter;
    public final CustomThemeRelativeLayout answerView;
    public final LinearLayout actionsLayout;
    public final HDSCustomThemeButton firstButton;
    public final HDSCustomThemeButton secondButton;
    /**
     * Only the answered host-and-anonymous branch touches thirdButton, and there it hides it for
     * modes 1, 2 and 3.
     */
    public final HDSCustomThemeButton thirdButton;
    public final RelativeLayout inputLayout;

    public CommentAnswerVisibilityListener(ArrayList sessionQnAList, int position, CustomThemeEditText answerEditText, LinearLayout answerLayout, QnaAdapter adapter, CustomThemeRelativeLayout answerView, LinearLayout actionsLayout, HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton, HDSCustomThemeButton thirdButton, RelativeLayout inputLayout) {
        this.sessionQnAList = sessionQnAList;
        this.position = position;
        this.answerEditText = answerEditText;
        this.answerLayout = answerLayout;
        this.adapter = adapter;
        this.answerView = answerView;
        this.actionsLayout = actionsLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        ArrayList sessionQnAList = this.sessionQnAList;
        int position = this.position;
        CustomThemeEditText answerEditText = this.answerEditText;
        LinearLayout answerLayout = this.answerLayout;
        QnaAdapter adapter = this.adapter;
        CustomThemeRelativeLayout answerView = this.answerView;
        LinearLayout actionsLayout = this.actionsLayout;
        HDSCustomThemeButton firstButton = this.firstButton;
        HDSCustomThemeButton secondButton = this.secondButton;
        HDSCustomThemeButton thirdButton = this.thirdButton;
        RelativeLayout inputLayout = this.inputLayout;
        // Guards the get below; for example, on a 3-item list position 3 is ignored, and so is -1.
        if (sessionQnAList.size() > position && position >= 0) {
            boolean showActions = false;
            // The edit box loses both focus flags on every valid click, before either branch, so
            // it can't be typed into until something turns focus back on, as ResetFormListener
            // does.
            if (answerEditText != null) {
                answerEditText.setFocusable(false);
            }
            if (answerEditText != null) {
                answerEditText.setFocusableInTouchMode(false);
            }
            // TextUtils.isEmpty treats null and "" alike, so a comment with a null answer takes
            // the no-answer branch.
            boolean isEmpty = TextUtils.isEmpty(((CommentsItem) sessionQnAList.get(position)).getAnswer());
            if (isEmpty) {
                if (answerLayout != null) {
                    answerLayout.setVisibility(View.GONE);
                }
                if (inputLayout != null) {
                    inputLayout.setVisibility(View.GONE);
                }
                if (answerView != null) {
                    answerView.setVisibility(View.GONE);
                }
                if (actionsLayout != null) {
                    actionsLayout.setVisibility(View.VISIBLE);
                }
                // Mode 1 shows both buttons, mode 3 shows only the first, and mode 2 or any other
                // value shows only the second; thirdButton is left as it was.
                int mode = adapter.displayMode;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (firstButton != null) {
                                firstButton.setVisibility(View.GONE);
                            }
                            if (secondButton != null) {
                                secondButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (firstButton != null) {
                                firstButton.setVisibility(View.VISIBLE);
                            }
                            if (secondButton != null) {
                                secondButton.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (firstButton != null) {
                            firstButton.setVisibility(View.GONE);
                        }
                        if (secondButton != null) {
                            secondButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (firstButton != null) {
                        firstButton.setVisibility(View.VISIBLE);
                    }
                    if (secondButton != null) {
                        secondButton.setVisibility(View.VISIBLE);
                    }
                }
                // Returning here skips the answered-comment steps below, including the final hide
                // of inputLayout, which this branch has already done.
                return;
            }
            if (answerLayout != null) {
                answerLayout.setVisibility(View.VISIBLE);
            }
            // Objects.equals accepts a null isHost and treats it as not host, so showActions stays
            // false.
            if (Objects.equals(adapter.isHost, Boolean.TRUE) && adapter.isAnonymous) {
                showActions = true;
            }
            if (showActions) {
                if (answerView != null) {
                    answerView.setVisibility(View.GONE);
                }
                if (actionsLayout != null) {
                    actionsLayout.setVisibility(View.VISIBLE);
                }
                // Unlike the no-answer branch, a displayMode other than 1, 2 or 3 changes no
                // button here.
                int mode2 = adapter.displayMode;
                if (mode2 == 1) {
                    if (firstButton != null) {
                        firstButton.setVisibility(View.VISIBLE);
                    }
                    if (secondButton != null) {
                        secondButton.setVisibility(View.VISIBLE);
                    }
                    if (thirdButton != null) {
                        thirdButton.setVisibility(View.GONE);
                    }
                } else if (mode2 == 2) {
                    if (firstButton != null) {
                        firstButton.setVisibility(View.GONE);
                    }
                    if (secondButton != null) {
                        secondButton.setVisibility(View.VISIBLE);
                    }
                    if (thirdButton != null) {
                        thirdButton.setVisibility(View.GONE);
                    }
                } else if (mode2 == 3) {
                    if (firstButton != null) {
                        firstButton.setVisibility(View.VISIBLE);
                    }
                    if (secondButton != null) {
                        secondButton.setVisibility(View.GONE);
                    }
                    if (thirdButton != null) {
                        thirdButton.setVisibility(View.GONE);
                    }
                }
            } else {
                // When the host-and-anonymous case doesn't hold, the answer text replaces the
                // action row.
                if (answerView != null) {
                    answerView.setVisibility(View.VISIBLE);
                }
                if (actionsLayout != null) {
                    actionsLayout.setVisibility(View.GONE);
                }
            }
            // Runs for both answered outcomes.
            if (inputLayout != null) {
                inputLayout.setVisibility(View.GONE);
            }
        }
    }
}
