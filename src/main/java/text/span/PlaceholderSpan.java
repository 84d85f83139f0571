/*
 * A replacement span that draws nothing and shapes line metrics through getSize: it copies the
 * paint's font metrics into the line's metrics, keeps the ascent at least as tall as its height,
 * and records that layout has happened. getHeight and getFontMetrics are meant to be read after
 * getSize; before that, getHeight logs a warning and getFontMetrics throws because fontMetrics is
 * still null.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.log.AppLog;

import V2.k_2;

public final class PlaceholderSpan extends ReplacementSpan {
    public int ascentPx;
    public int height;
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            k_2.i("fontMetrics");
            throw null;
        }

        return metrics;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            AppLog.warn("PlaceholderSpan is not laid out yet.");
        }

        return this.height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set first, so the getHeight calls below do not log the not-laid-out warning.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            AppLog.error("Invalid fontMetrics: line height can not be negative.");
        }

        // Both values become zero, so getSize returns a width of 0 and the clamp below changes
        // fm.ascent only when the font's ascent is positive.
        this.ascentPx = (int) (float) Math.ceil(0.0F);
        this.height = (int) (float) Math.ceil(0.0F);
        if (fm != null) {
            fm.ascent = this.getFontMetrics().ascent;
            fm.descent = this.getFontMetrics().descent;
            fm.leading = this.getFontMetrics().leading;
            // Make room for the placeholder above the baseline.
            if (fm.ascent > -this.getHeight()) {
                fm.ascent = -this.getHeight();
            }

            // top and bottom widen to cover the adjusted ascent and descent, so the line box is
            // never smaller than either.
            fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
        }

        if (!this.laidOut) {
            AppLog.warn("PlaceholderSpan is not laid out yet.");
        }

        return this.ascentPx;
    }

    /**
     * Draws nothing; the span affects only measurement.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
