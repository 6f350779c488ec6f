/*
 * Draws the chip background as a rounded rectangle whose corner radius is half its height, so both
 * ends are semicircles, and gives the same shape as its outline. It serves as the TextDrawDelegate
 * of its own TextDrawHelper; when that helper reports a size change, the view holding this
 * drawable is asked to lay out again.
 */
package app.ui.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import textdraw.TextDrawDelegate;
import textdraw.TextDrawHelper;

/**
 * The chip's background: a light grey shape with fully rounded ends.
 */
public final class ChipBackground extends Drawable implements TextDrawDelegate
{
    public final TextDrawHelper textDrawHelper = new TextDrawHelper(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean closeIconVisible;
    public boolean shouldDrawText;
    public CharSequence text;

    public ChipBackground()
    {
        paint.setColor(0xFFE0E0E0);
    }

    @Override public void onSizeChange() {
        // The chip that shows this drawable lays out again, so it fits the new text width.
        final Callback callback = getCallback();
        // A drawable whose callback is missing or is not a View ignores the change.
        if (callback instanceof View)
            ((View) callback).requestLayout();
    }

    @Override public void draw(Canvas canvas) {
        final Rect b = getBounds();
        // For example, bounds of 200 by 50 give a radius of 25, which ChipTest checks through the
        // outline.
        canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, b.height() / 2f, b.height() / 2f, paint);
    }

    @Override public void getOutline(Outline outline) {
        outline.setRoundRect(getBounds(), getBounds().height() / 2f);
    }

    @Override public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
