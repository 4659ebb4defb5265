/*
 * Draws one line of text with its own copy of a TextView's paint and, as a TextWatcher, follows
 * each edit of that text. Once enableAutoSize is called, the text size is scaled so the measured
 * text fills the view width. When the view has no width yet, pendingResize defers that scaling to
 * the next draw. updateBounds keeps the drawable's bounds at the text's measured width and the
 * height of one sample glyph, and the view is held only weakly.
 */
package autosize;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class AutoSizeTextDrawable
        extends Drawable
        implements TextWatcher {

    public String text;
    public Paint paint;
    public WeakReference<TextView> viewRef;

    public Rect textBounds;

    public boolean pendingResize = false;
    public boolean autoSizeEnabled = false;

    public AutoSizeTextDrawable(TextView view, String initialText) {
        super();

        TextPaint initialPaint = view.getPaint();
        this.text = initialText;
        // A copy, so later size changes leave the TextView's own paint untouched.
        this.paint = new Paint(initialPaint);
        this.textBounds = new Rect();
        updateBounds();
        this.viewRef = new WeakReference<>(view);

    }

    /**
     * The view must still be alive here. Scaling the size by viewWidth / textWidth makes the text
     * fill the view width; for example, 200 px of text in a 300 px view gets 1.5 times the size.
     * Empty text measures 0, so the size is left as it is.
     */
    public final void resizeToView() {
        TextView view = viewRef.get();
        int viewWidth = view.getWidth();
        float textWidth = paint.measureText(text);
        if (textWidth > 0) {
            float factor = viewWidth / textWidth;
            paint.setTextSize(paint.getTextSize() * factor);
        }
        pendingResize = false;

        updateBounds();

    }

    public final void enableAutoSize() {
        autoSizeEnabled = true;

        paint.getTextSize();

        TextView view = viewRef.get();
        if (view != null) {
            // Width is 0 until the view is laid out, and scaling then would give a factor of 0 and
            // shrink the text to size 0.
            if (view.getWidth() > 0) {
                resizeToView();
            } else {
                pendingResize = true;
            }

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.text = s.toString();

        // Bounds follow the new text width here, but the size is not rescaled until auto-size is
        // enabled or the pending resize runs in draw.
        if (!autoSizeEnabled || pendingResize) {
            updateBounds();
        } else {
            resizeToView();
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (pendingResize) {
            resizeToView();
        }
        Rect bounds = getBounds();
        // The baseline is bounds.height(), which is bottom minus the negative top of the sample
        // glyph, so the glyph's ascent fits above it.
        canvas.drawText(text, 0, bounds.height(), paint);
    }

    public final void updateBounds() {

        Rect out = getBounds();

        // Only the first character is measured (range 0 to 1), so the height is that of "1"
        // whatever the current text is.
        paint.getTextBounds("1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz", 0, 1, textBounds);
        float tw1 = paint.measureText(text);
        out.top = textBounds.top;
        out.bottom = textBounds.bottom;
        // The width is truncated to whole pixels.
        out.right = (int) tw1;
        out.left = 0;
        setBounds(out);

    }

    @Override
    public void setAlpha(final int i) {
        paint.setAlpha(i);
    }

    @Override
    public int getOpacity() {
        int alpha = paint.getAlpha();
        // Only alpha 0 and 255 map to transparent and opaque; every other value reports
        // translucent.
        switch (alpha) {
            case 0:
                return PixelFormat.TRANSPARENT;
            case 255:
                return PixelFormat.OPAQUE;
            default:
                return PixelFormat.TRANSLUCENT;
        }
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
