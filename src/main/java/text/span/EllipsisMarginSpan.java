/*
 * A leading-margin span that reserves no margin width. When drawn on the last line of a layout
 * that has ellipsized that line, it translates the canvas right by the sum of two EllipsisMeasure
 * values, shifting what is drawn after it. All of its effect happens through canvas state in
 * drawLeadingMargin.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.text2.EllipsisMeasure;
import app.textstyle.Placeholder;
import app.textstyle.SpanDefaults;

import V2.k_2;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero width: the span only moves drawing and never indents the text.
        return 0;
    }

    // Shifts the last, ellipsized line by the padding the ellipsis leaves on both sides.
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            // Only the layout's final line is shifted; earlier lines are drawn as laid out.
            if (line == layout.getLineCount() - 1) {
                Placeholder placeholder = SpanDefaults.placeholder;
                // A final line with no ellipsized characters also stays unshifted.
                if (layout.getEllipsisCount(line) > 0) {
                    float leftPadding = EllipsisMeasure.ellipsisWidth(layout, line, paint);
                    float rightPadding = EllipsisMeasure.ellipsisStart(layout, line, paint);
                    float padding = rightPadding + leftPadding;
                    if (padding == 0.0F) {
                        return;
                    }

                    k_2.b(canvas);
                    canvas.translate(padding, 0.0F);
                }
            }

        }
    }
}
