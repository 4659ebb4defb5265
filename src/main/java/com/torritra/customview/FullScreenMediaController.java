/*
 * Extends the platform media controller with a full screen toggle button and, where supported, a
 * picture-in-picture button, both added when the controller is anchored. setAnchorView reads the
 * hosting activity's FULL_SCREEN_IND intent extra to choose the toggle icon, and hides or shows
 * the transport and seek controls depending on joinType. Pressing the toggle hides the controller,
 * passes the video's position, duration, layout height and meeting fields to
 * ImfoUtility.showFullScreenVideoController, then finishes the activity. The context is cast to
 * Activity and AppCompatActivity, so it must be one.
 */
package com.torritra.customview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.geckocon24.R;

public class FullScreenMediaController extends MediaController {
    public ImageView fullScreenButton, pipButton;
    public VideoView videoView;
    /**
     * Only sessionType has an initializer; the other strings start null until a constructor
     * assigns them.
     */
    public String fullScreenIndicator, userName, meetingId, meetingName, joinType, sessionType = "";
    public PipClickListener pipListener = null;

    /**
     * This constructor leaves joinType null, which setAnchorView treats as not a join.
     */
    public FullScreenMediaController(Context context, String userName, VideoView videoView) {
        super(context);
        this.userName = userName;
        this.videoView = videoView;
    }

    /**
     * No pip listener is set here, so a pip button, if created, starts hidden.
     */
    public FullScreenMediaController(Context context, String userName, String meetingId, String meetingName, String joinType, VideoView videoView, String sType) {
        super(context);
        this.userName = userName;
        this.meetingId = meetingId;
        this.meetingName = meetingName;
        this.joinType = joinType;
        this.videoView = videoView;
        sessionType = sType;
    }

    /**
     * Fixes sessionType to SESSION and supplies the listener that makes the pip button visible and
     * active.
     */
    public FullScreenMediaController(Context context, String userName, String meetingId, String meetingName, String joinType, VideoView videoView, PipClickListener pipListener) {
        super(context);
        this.userName = userName;
        this.meetingId = meetingId;
        this.meetingName = meetingName;
        this.joinType = joinType;
        this.videoView = videoView;
        sessionType = "SESSION";
        this.pipListener = pipListener;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        fullScreenButton = new ImageView(super.getContext());
        FrameLayout.LayoutParams frameParamsbtn = new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen._15sdp), (int) getContext().getResources().getDimension(R.dimen._15sdp));
        frameParamsbtn.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // The toggle sits 35sdp from the right edge, leaving room for the pip button at 10sdp;
        // both sit 37sdp above the bottom.
        frameParamsbtn.rightMargin = (int) getContext().getResources().getDimension(R.dimen._35sdp);
        frameParamsbtn.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._37sdp);
        frameParamsbtn.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addView(fullScreenButton, frameParamsbtn);
        // Picture-in-picture needs API 26 and the system feature; otherwise pipButton is not
        // created in this call.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O && super.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            pipButton = new ImageView(super.getContext());
            FrameLayout.LayoutParams pipParams = new FrameLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen._15sdp),
                    (int) getContext().getResources().getDimension(R.dimen._15sdp));
            pipParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            pipParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen._10sdp);
            pipParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._37sdp);
            pipParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            addView(pipButton, pipParams);
            pipButton.setImageResource(R.drawable.ic_baseline_picture_in_picture_alt_24);
            // Without a listener the button exists but stays GONE, and the click handler checks
            // for null again.
            if (pipListener == null) pipButton.setVisibility(View.GONE);
            pipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pipListener != null) pipListener.onPipClicked();
                }
            });
        }
        // A missing extra gives null, which selects the enter-full-screen icon; only the exact
        // value "y" means full screen is active.
        fullScreenIndicator = ((Activity) getContext()).getIntent().getStringExtra("FULL_SCREEN_IND");

        if ("y".equals(fullScreenIndicator)) {
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24);

        } else {
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen);
        }

        // Relies on the framework controller layout: its first child contains a LinearLayout whose
        // first child holds the button row, read by index; getChildAt returns null for a missing
        // index, hence the null checks below.
        LinearLayout myLinearLayout = (LinearLayout) super.getChildAt(0);
        Resources res = getResources();

        myLinearLayout = (LinearLayout) myLinearLayout.getChildAt(0);
        View childRew = myLinearLayout.getChildAt(0);
        View childPrev = myLinearLayout.getChildAt(1);
        View childPlay = myLinearLayout.getChildAt(2);
        View childNext = myLinearLayout.getChildAt(3);
        View childFfwd = myLinearLayout.getChildAt(4);
        View childSet = myLinearLayout.getChildAt(5);
        SeekBar bar = findViewById(res.getIdentifier("mediacontroller_progress", "id", "android"));
        TextView time = findViewById(res.getIdentifier("time", "id", "android"));
        TextView timeCurrent = findViewById(res.getIdentifier("time_current", "id", "android"));
        // "JOIN".equalsIgnoreCase(null) is false, so a null joinType from the three-argument
        // constructor takes the else branch.
        if ("JOIN".equalsIgnoreCase(joinType)) {

            if (childRew != null)
                childRew.setVisibility(View.GONE);

            if (childPrev != null)
                childPrev.setVisibility(View.GONE);

            // Play is made INVISIBLE rather than GONE, so it keeps its space in the row while the
            // other buttons collapse.
            if (childPlay != null)
                childPlay.setVisibility(View.INVISIBLE);

            if (childNext != null)
                childNext.setVisibility(View.GONE);

            if (childFfwd != null)
                childFfwd.setVisibility(View.GONE);

            if (childSet != null)
                childSet.setVisibility(View.GONE);

            timeCurrent.setVisibility(View.INVISIBLE);

            bar.setVisibility(View.INVISIBLE);

            time.setVisibility(View.INVISIBLE);

            // Live sessions cannot be seeked
            bar.setEnabled(false);
            bar.setFocusable(false);
            bar.setClickable(false);
            bar.setFocusableInTouchMode(false);

        } else {

            // Only previous, play, next and the seek bar are made visible here; the rewind,
            // fast-forward and sixth children keep whatever state they already had.
            if (childPrev != null)
                childPrev.setVisibility(View.VISIBLE);

            if (childPlay != null)
                childPlay.setVisibility(View.VISIBLE);

            if (childNext != null)
                childNext.setVisibility(View.VISIBLE);

            bar.setVisibility(View.VISIBLE);
        }
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The indicator was read when the controller was anchored, so both branches follow
                // the intent that started this activity and differ only in the icon set before the
                // activity closes.
                if ("y".equals(fullScreenIndicator)) {
                    fullScreenButton.setImageResource(R.drawable.ic_fullscreen);
                    if (videoView != null) {
                        if (isShowing())
                            hide();
                        videoView.seekTo(videoView.getCurrentPosition());
                        // VideoView reports position and duration in milliseconds; the layout
                        // height is the view's current height parameter.
                        ImfoUtility.showFullScreenVideoController(getContext(), videoView.getCurrentPosition(), videoView.getDuration(), joinType, videoView.getLayoutParams().height, meetingId, meetingName, userName, videoView);

                    }
                    ((AppCompatActivity) getContext()).finish();
                } else {
                    fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24);
                    if (videoView != null) {

                        if (isShowing())
                            hide();
                        videoView.seekTo(videoView.getCurrentPosition());
                        ImfoUtility.showFullScreenVideoController(getContext(), videoView.getCurrentPosition(), videoView.getDuration(), joinType, videoView.getLayoutParams().height, meetingId, meetingName, userName, videoView);

                    }
                    ((AppCompatActivity) getContext()).finish();

                }
            }
        });
    }

    /**
     * Called only from the pip button's click handler, and only when a listener was passed to the
     * constructor.
     */
    public interface PipClickListener {
        void onPipClicked();
    }
}
