/*
 * Draws the field's suffix at x 0 and baseline y 10, using the field's textPaint or else a fresh
 * default TextPaint. A null suffix draws nothing, and alpha and color filter requests have no
 * effect.
 */
package suffix

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField

class SuffixDrawable(val suffixField: HDSSuffixTextField) : Drawable() {
  override fun draw(canvas: Canvas) {
    suffixField.suffix?.let {
      canvas.drawText(it, 0f,10f, suffixField.textPaint ?: TextPaint())
    }
  }

  override fun setAlpha(alpha: Int) {
  }
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }
}
