/*
 * A two-digit counter view that rolls from its shown number to a target one step at a time. It
 * inflates a layout with two stacked text views. currentTextView shows the value, and nextTextView
 * slides in carrying the neighbouring value. setValue compares the two numbers. When animating, it
 * runs one 250 ms step and calls itself again from the end listener until the target is reached.
 * Without animation it sets both views at once.
 */
package com.torritra.utils;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torritra.geckocon24.R;

import java.util.Locale;

public class DigitTextView extends FrameLayout {

    /**
     * The current view's text is kept as a zero-padded number, because getValue and setValue parse
     * it back.
     */
    public TextView currentTextView, nextTextView;

    public DigitTextView(final Context context) {
        super(context);
        initViews(context);
    }

    public DigitTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    /**
     * This must run before any setValue call, because it finds the two text views that setValue
     * uses.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.digit_text_view, this);
        currentTextView = getRootView().findViewById(R.id.currentTextView);
        nextTextView = getRootView().findViewById(R.id.nextTextView);
        // getHeight returns 0 before the view has been laid out, so this offset is 0 when called
        // from a constructor.
        nextTextView.setTranslationY(getHeight());
        // On the first call the text is empty. It is filled with "00", so current equals value and
        // nothing animates.
        setValue(0, false);
    }

    public int getValue() {
        // Integer.parseInt throws NumberFormatException if the shown text is not a plain number.
        return Integer.parseInt(currentTextView.getText().toString());
    }

    public void setValue(final int value, final boolean animate) {
        if (currentTextView.getText() == null || currentTextView.getText().length() == 0) {
            // "%02d" pads to two digits: 7 becomes "07", while 123 stays "123".
            currentTextView.setText(String.format(Locale.getDefault(), "%02d", value));
        }
        final int current = Integer.parseInt(currentTextView.getText().toString());
        if (current > value) {
            if (animate) {
                nextTextView.setText(String.format(Locale.getDefault(), "%02d", current - 1));
                // When counting down, the current view slides up by one view height. The next view
                // starts one height below and slides into place.
                currentTextView.animate().translationY(-getHeight()).setDuration(250).start();
                nextTextView.setTranslationY(nextTextView.getHeight());
                nextTextView.animate()
                        .translationY(0)
                        .setDuration(250)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // When the step ends, the current view takes the new number and
                                // snaps back to 0, so it covers the next view again.
                                currentTextView.setText(String.format(Locale.getDefault(), "%02d", current - 1));
                                currentTextView.setTranslationY(0);
                                if (current - 1 != value) {
                                    // Each step moves by one. Going from 05 to 02 runs 04, 03,
                                    // then 02: three animations and 750 ms in all.
                                    setValue(value, true);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
            } else {
                // Without animation the new value is written to both views, so later steps start
                // from matching text.
                nextTextView.setText(String.format(Locale.getDefault(), "%02d", value));
                currentTextView.setText(String.format(Locale.getDefault(), "%02d", value));
            }
        } else if (current < value) {
            // When counting up, the directions are mirrored: the current view slides down and the
            // next view enters from above.
            if (animate) {
                nextTextView.setText(String.format(Locale.getDefault(), "%02d", current + 1));
                currentTextView.animate().translationY(getHeight()).setDuration(250).start();
                nextTextView.setTranslationY(-nextTextView.getHeight());
                nextTextView.animate()
                        .translationY(0)
                        .setDuration(250)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                currentTextView.setText(String.format(Locale.getDefault(), "%02d", current + 1));
                                currentTextView.setTranslationY(0);
                                if (current + 1 != value) {
                                    setValue(value, true);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
            } else {
                nextTextView.setText(String.format(Locale.getDefault(), "%02d", value));
                currentTextView.setText(String.format(Locale.getDefault(), "%02d", value));
            }
        }
    }
}
