/*
 * Offers two ways to fill eight Object fields: one constructor derives them from theme attributes
 * of the given Context, and the other stores eight supplied views. Because the fields are Object,
 * each path puts different types in them, and callers must cast according to which constructor
 * built the instance.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;
import com.google.android.material.datepicker.MaterialCalendar;
import com.torritra.geckocon24.R;

import app.util.AppConstants;

public final class VideoPlayerBinding {
    public final Object rootView;
    public final Object bufferIndicator;
    public final Object containerLayout;
    public final Object progressBar;
    public final Object thumbnailView;
    public final Object timeText;
    public final Object surfaceView;
    public final Object videoControls;

    public VideoPlayerBinding(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style resource and reads
        // AppConstants.calendarAttrs from it; the TypedArray must be recycled once all reads are
        // done.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(theme.ThemeAttributes.resolve(context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle).data, AppConstants.calendarAttrs);
        // Each item is created from the resource ID at a fixed attribute index; getResourceId
        // returns 0 when the attribute is not set.
        rootView = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
        surfaceView = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(1, 0));
        bufferIndicator = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
        timeText = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
        // The color state list at index 6 must be present, since its default color is read below.
        ColorStateList colors = theme.ThemeResources.getColorStateList(context, obtainStyledAttributes, 6);
        containerLayout = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
        thumbnailView = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(7, 0));
        progressBar = com.google.android.material.datepicker.CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
        // videoControls ends up holding this Paint, colored with that default color.
        Paint paint = new Paint();
        this.videoControls = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycled last, after every index has been read, since a recycled TypedArray cannot be
        // read again.
        obtainStyledAttributes.recycle();
    }

    public VideoPlayerBinding(View view, VideoBufferingIndicator videoBufferingIndicator, TextView textView, ConstraintLayout constraintLayout, SimpleDraweeView simpleDraweeView, ProgressBar progressBar, SurfaceView surfaceView, GPHVideoControls gPHVideoControls) {
        this.rootView = view;
        this.bufferIndicator = videoBufferingIndicator;
        this.timeText = textView;
        this.containerLayout = constraintLayout;
        this.thumbnailView = simpleDraweeView;
        this.progressBar = progressBar;
        this.surfaceView = surfaceView;
        this.videoControls = gPHVideoControls;
    }
}
