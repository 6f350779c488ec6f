/*
 * Reacts to font loading in one of two ways, chosen by kind. A kind of 0 treats target as a Chip
 * and re-applies its text, layout and drawing. Any other value treats target as a TextDrawHelper
 * whose delegate is a ChipBackground: it marks the text width dirty so the width is measured
 * again, then has the drawable resize and redraw.
 */
package app.ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.FontCallback;

import textdraw.TextDrawDelegate;
import textdraw.TextDrawHelper;

public final class ChipCallback extends FontCallback
{
    public final Object target;
    public final int kind;
    public ChipCallback(int kind,Object target)
    {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind)
        {
            case 0:
                Chip chip = (Chip) target;
                final ChipBackground chipDrawable = chip.chipDrawable;

                // Setting the text again, taken from the drawable when it draws text itself, makes
                // the chip measure it with the new typeface before relayout.
                chip.setText(chipDrawable.shouldDrawText?chipDrawable.text:chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;

            default:
                // Only a font that arrives asynchronously triggers the re-measure; a synchronous
                // result causes no work here.
                if (!fontResolvedSynchronously){
                    TextDrawHelper helper = (TextDrawHelper) target;
                    helper.textWidthDirty = true;
                    // If the reference yields no delegate, only the dirty flag changes and nothing
                    // is redrawn.
                    final TextDrawDelegate delegate = helper.delegateRef.get();
                    if (delegate != null) {
                        final ChipBackground drawable = (ChipBackground) delegate;
                        drawable.onSizeChange();
                        drawable.invalidateSelf();
                    }
                }
                break;
        }
    }

    /**
     * A failed load still marks the width dirty and resizes the drawable when kind is not 0; for
     * kind 0 a failure does nothing.
     */
    @Override public void onFontRetrievalFailed(int reason) {
        switch (kind)
        {
            case 0:
                break;
            default:
                TextDrawHelper helper = (TextDrawHelper) target;
                helper.textWidthDirty = true;
                final TextDrawDelegate delegate = helper.delegateRef.get();
                if (delegate != null) {
                    final ChipBackground drawable = (ChipBackground) delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                }
                break;
        }
    }
}
