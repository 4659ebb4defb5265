/*
 * A MediaController that adds a full-screen toggle image to its overlay once it is anchored.
 * setAnchorView places the image at the bottom right and chooses an exit or enter icon from the
 * hosting activity's intent extra. It then looks up the pause button and the platform seek bar in
 * the controller's view tree.
 */
package com.torritra.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

import com.torritra.geckocon24.R;

public class FullScreenMediaController extends MediaController {
    public ImageView fullScreenButton;

    protected FullScreenMediaController(Context context) {
        super(context);
    }

    @Override
    public void setAnchorView (View view){
        super.setAnchorView (view);
        fullScreenButton = new ImageView (super.getContext());
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams((int)getContext().getResources().getDimension(R.dimen._15sdp), (int)getContext().getResources().getDimension(R.dimen._15sdp));
        frameParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        frameParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen._15sdp);
        frameParams.bottomMargin = (int)getContext().getResources().getDimension(R.dimen._37sdp);

        addView(fullScreenButton, frameParams);

        // The context must be an Activity. Any other context makes this cast throw
        // ClassCastException.
        String fullScreenFlag = ((Activity)getContext()).getIntent().getStringExtra("fullScreenInd");
        // Calling equals on the literal handles a missing extra, which comes back as null and
        // selects the enter icon.
        if("y".equals(fullScreenFlag))
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24);
        else
            fullScreenButton.setImageResource(R.drawable.ic_fullscreen_24);

        // This walks a fixed view structure: the first child, then its first child, then that
        // view's third child.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        linearLayout = (LinearLayout) linearLayout.getChildAt(0);
        View pauseButton = linearLayout.getChildAt(2);

        // getIdentifier looks up the platform id by name and returns 0 if no such id exists.
        SeekBar seekBar = (SeekBar) findViewById(super.getResources().getIdentifier("mediacontroller_progress", "id", "android"));

        throw null;
    }

}
