/*
 * Draws one line of white, centered text over a filled shape. The Builder carries the shape,
 * typeface, text, background color and text size. The constructor copies these into a text Paint
 * and into the shape's own paint, and draw lays the text over the shape within the current bounds.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public final class TextDrawable extends ShapeDrawable {

  /**
   * Zero serves both as the threshold below which a size counts as unset and as the stroke width.
   */
  public static final int DEFAULT_STATE = 0;

  public final Paint textPaint;

  public final int intrinsicWidth;
  public final int intrinsicHeight;

  public final String text;

  public final int textSize;

  public TextDrawable(final Builder builder) {
    super(builder.shape);

    // An intrinsic size of -1 reports no natural size, and draw then falls back to the bounds.
    this.intrinsicHeight = -1;
    this.intrinsicWidth = -1;
    this.text = builder.text;
    final int color = builder.backgroundColor;
    this.textSize = builder.textSize;
    this.textPaint = new Paint();

    this.textPaint.setColor(Color.WHITE);
    this.textPaint.setAntiAlias(true);
    this.textPaint.setFakeBoldText(false);
    this.textPaint.setStyle(Paint.Style.FILL);
    this.textPaint.setTypeface(builder.typeface);
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setStrokeWidth((float) DEFAULT_STATE);

    final Paint borderPaint = new Paint();
    final float percentForBorderColor = 0.9f;
    // Each channel of the border color is 90% of the background's, so RGB 200, 100, 50 becomes
    // 180, 90, 45.
    final int borderColor = Color.rgb(
        (int) (Color.red(color) * percentForBorderColor),
        (int) (Color.green(color) * percentForBorderColor),
        (int) (Color.blue(color) * percentForBorderColor));

    borderPaint.setColor(borderColor);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth((float) DEFAULT_STATE);

    // The shape is filled through ShapeDrawable's own paint, separate from the text paint.
    getPaint().setColor(color);
  }

  @Override
  public void draw(final Canvas canvas) {
    super.draw(canvas);

    final Rect bounds = getBounds();
    // Saving and restoring the count keeps the translate from affecting later drawing on the same
    // canvas.
    final int canvasCount = canvas.save();
    canvas.translate((float) bounds.left, (float) bounds.top);

    final int width = this.intrinsicWidth < DEFAULT_STATE ? bounds.width() : this.intrinsicWidth;
    final int height = this.intrinsicHeight < DEFAULT_STATE ? bounds.height() : this.intrinsicHeight;
    // A negative text size, the Builder's default of -1, means half the shorter side; bounds of
    // 100 by 60 give 30.
    final int textSizeValue = this.textSize < DEFAULT_STATE ? Math.min(width, height) / 2 : this.textSize;

    this.textPaint.setTextSize((float) textSizeValue);

    final String textValue = this.text;
    final float textX = (float) (width / 2);
    // Ascent is negative and descent positive, so subtracting half their sum centers the glyphs
    // vertically. With an ascent of -24 and a descent of 6, the baseline sits 9 below the midline.
    final float textY = (float) (height / 2) - ((this.textPaint.descent() + this.textPaint.ascent()) / 2.0f);
    canvas.drawText(textValue, textX, textY, this.textPaint);

    canvas.restoreToCount(canvasCount);
  }

  @Override
  public final int getIntrinsicHeight() {
    return this.intrinsicHeight;
  }

  @Override
  public final int getIntrinsicWidth() {
    return this.intrinsicWidth;
  }

  /**
   * Alpha and the color filter apply only to the text paint, not to the shape fill.
   */
  @Override
  public void setAlpha(final int alpha) {
    this.textPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(final ColorFilter cf) {
    this.textPaint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    // Reports TRANSLUCENT regardless of the colors in use.
    return PixelFormat.TRANSLUCENT;
  }

  public final static class Builder {

    /**
     * The defaults are a grey rectangle with empty text and a text size of -1, which means
     * automatic sizing.
     */
    public RectShape shape = new RectShape();
    public Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
    public String text = "";
    public int backgroundColor = Color.GRAY;
    public int textSize = -1;

    public Builder() {
    }
  }
}
