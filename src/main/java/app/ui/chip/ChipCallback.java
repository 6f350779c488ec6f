package app.ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.FontCallback;

import textdraw.TextDrawDelegate;
import textdraw.TextDrawHelper;

/**
 * For kind 0 the target is a Chip; for any other kind it is a TextDrawHelper.
 */
public final class ChipCallback extends FontCallback
{
    public final Object target;
    public final int kind;
    public ChipCallback(int k,Object obj)
    {
        super(null);
        this.kind = k;
        this.target = obj;
    }

    @Override public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind)
        {
            case 0:
                Chip chip = (Chip) target;
                final ChipBackground d = chip.chipDrawable;

                // The text is set again, then layout and drawing are requested, so the chip picks
                // up the new typeface.
                chip.setText(d.shouldDrawText?d.text:chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;

            default:
                // Only an asynchronous result marks the width stale and resizes the drawable.
                if (!fontResolvedSynchronously){
                    TextDrawHelper k = (TextDrawHelper) target;
                    k.textWidthDirty = true;
                    final TextDrawDelegate delegate = k.delegateRef.get();
                    // The delegate may already be gone; then only the dirty flag is set.
                    if (delegate != null) {
                        // Every delegate must be a ChipBackground, or this cast throws.
                        final ChipBackground ch = (ChipBackground) delegate;
                        ch.onSizeChange();
                        ch.invalidateSelf();
                    }
                }
                break;
        }
    }

    @Override public void onFontRetrievalFailed(int reason) {
        switch (kind)
        {
            case 0:
                break;
            default:
                // On failure the helper's width is still marked stale and the drawable is resized.
                TextDrawHelper k = (TextDrawHelper) target;
                k.textWidthDirty = true;
                final TextDrawDelegate delegate = k.delegateRef.get();
                if (delegate != null) {
                    final ChipBackground ch = (ChipBackground) delegate;
                    ch.onSizeChange();
                    ch.invalidateSelf();
                }
                break;
        }
    }
}
