/*
 * Makes links in a TextView clickable and draws a background highlight over the touched span. Each
 * touch is mapped to a character offset through the widget's Layout. The span under the finger on
 * ACTION_DOWN is recorded, highlighted while the finger stays over a span, and clicked on
 * ACTION_UP only if released over that same span. The highlight is a BackgroundColorSpan kept in
 * the view's tag so removeHighlight can find it, and the highlighted flag makes repeated highlight
 * or remove calls do nothing. Touch state lives in instance fields, so one instance follows one
 * gesture at a time.
 */
package app.ui.text;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.torritra.geckocon24.R;

/** This movement method enables a background highlight on the touched link span. */
public final class HighlightLinkMovementMethod extends LinkMovementMethod {

  /**
   * Reused for every event rather than allocating a RectF per touch.
   */
  public final RectF lineBounds = new RectF();

  /**
   * While selectionLocked is true, moves leave the highlight alone and a release fires no click;
   * both up and cancel reset it. highlighted records whether a background span is currently
   * applied.
   */
  public boolean selectionLocked, highlighted;
  public ClickableSpan pressedSpan;
  public int lastWidgetHash;

  @Override
  public boolean onTouchEvent(
      final TextView widget, final Spannable buffer, final MotionEvent event) {
    // The widget is compared by hash code, so the auto-link mask is cleared once per newly seen
    // widget rather than on every event.
    if (this.lastWidgetHash != widget.hashCode()) {
      this.lastWidgetHash = widget.hashCode();
      widget.setAutoLinkMask(0);
    }

    final int x = (int) event.getX();
    final int y = (int) event.getY();

    // Padding is removed and scroll added to reach layout coordinates. For example, a touch at x
    // 50 with 10 px of total left padding and scrollX 0 lands at layout x 40.
    final int touchX = x - widget.getTotalPaddingLeft();
    final int touchY = y - widget.getTotalPaddingTop();

    final int scrollX = widget.getScrollX() + touchX;
    final int scrollY = widget.getScrollY() + touchY;

    final Layout layout = widget.getLayout();
    final int touchedLine = layout.getLineForVertical(scrollY);
    final int touchOffset = layout.getOffsetForHorizontal(touchedLine, scrollX);

    this.lineBounds.left = layout.getLineLeft(touchedLine);
    this.lineBounds.top = layout.getLineTop(touchedLine);
    // The right edge is the line's left plus its drawn width, so a touch in the blank space after
    // a short line finds no span. Without this check, getOffsetForHorizontal would return an
    // offset at the line's end.
    this.lineBounds.right = layout.getLineWidth(touchedLine) + this.lineBounds.left;
    this.lineBounds.bottom = layout.getLineBottom(touchedLine);

    final boolean lineBoundsContain = this.lineBounds.contains(scrollX, scrollY);

    // Find the clickable span at the touched offset, only if the touch lies within the line's bounds
    final ClickableSpan span;
    if (lineBoundsContain) {
      ClickableSpan tmpSpan = null;
      // When spans overlap at the offset, the first one returned is used.
      for (final Object spanObj : buffer.getSpans(touchOffset, touchOffset, ClickableSpan.class)) {
        if (spanObj instanceof ClickableSpan) {
          tmpSpan = (ClickableSpan) spanObj;
          break;
        }
      }
      span = tmpSpan;
    } else {
      span = null;
    }

    // pressedSpan is set only on down; later events of the gesture compare against it.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.pressedSpan = span;
    }

    // The event is reported as handled only for gestures that began on a link.
    final boolean retValue = this.pressedSpan != null;

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (span != null) {
          highlightSpan(widget, span, buffer);
        }
        return retValue;

      case MotionEvent.ACTION_UP:
        // Releasing over a different link, or over no link, fires no click.
        if (!this.selectionLocked && (retValue && span == this.pressedSpan)) {
          SpanInfo.create(widget, span).span.onClick(widget);
        }
        this.selectionLocked = false;
        this.pressedSpan = null;
        removeHighlight(widget);

        return retValue;

      // Cancel clears state and then falls through to return false.
      case MotionEvent.ACTION_CANCEL:
        this.selectionLocked = false;
        this.pressedSpan = null;
        removeHighlight(widget);
        break;

      case MotionEvent.ACTION_MOVE:
        final ClickableSpan pressedSpan = this.pressedSpan;
        if (!this.selectionLocked) {
          if (span != null) {
            highlightSpan(widget, span, buffer);
          } else {
            removeHighlight(widget);
          }
        }

        return retValue;
    }

    return false;
  }

  /**
   * Only one span is highlighted until removeHighlight runs, so moving onto another link keeps the
   * first highlight. The span's range is also made the text selection.
   */
  public final void highlightSpan(
      final TextView textView, final ClickableSpan span, final Spannable text) {
    if (this.highlighted) {
      return;
    }

    this.highlighted = true;
    final int wordToSpanStart = text.getSpanStart(span);
    final int wordToSpanEnd = text.getSpanEnd(span);

    final BackgroundColorSpan highlightSpan = new BackgroundColorSpan(textView.getHighlightColor());
    text.setSpan(highlightSpan, wordToSpanStart, wordToSpanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    textView.setTag(R.id.bettermovementmethod_highlight_background_span, highlightSpan);
    Selection.setSelection(text, wordToSpanStart, wordToSpanEnd);
  }

  public final void removeHighlight(final TextView textView) {
    if (!this.highlighted) {
      return;
    }

    this.highlighted = false;
    final Spannable buffer = (Spannable) textView.getText();
    // The background span is found through the view tag written in highlightSpan, not by searching
    // the text.
    final BackgroundColorSpan highlightSpan =
        (BackgroundColorSpan) textView.getTag(R.id.bettermovementmethod_highlight_background_span);
    buffer.removeSpan(highlightSpan);
    Selection.removeSelection(buffer);
  }

  public static final class SpanInfo {
    public ClickableSpan span;

    public SpanInfo(final ClickableSpan span, final String content) {
      this.span = span;
    }

    /**
     * The content is a URLSpan's URL, or otherwise the text the span covers; onTouchEvent reads
     * back only the span.
     */
    public static SpanInfo create(final TextView widget, final ClickableSpan span) {
      final Spanned text = (Spanned) widget.getText();
      final String content;

      if (span instanceof URLSpan) {
        content = ((URLSpan) span).getURL();
      } else {
        final int start = text.getSpanStart(span);
        final int end = text.getSpanEnd(span);
        content = text.subSequence(start, end).toString();
      }

      return new SpanInfo(span, content);
    }
  }
}
