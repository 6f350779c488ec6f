/*
 * Builds a chip view's outline from its chip drawable, so shadows and clipping follow the
 * drawable's shape.
 */
package app.ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider
{
    public final Chip chip;

    public ChipOutlineProvider(Chip chip)
    {
        super();
        this.chip = chip;
    }

    @Override public void getOutline(View view, Outline outline)
    {
        final ChipBackground chipDrawable = chip.chipDrawable;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable, alpha zero makes the outline cast no shadow.
            outline.setAlpha(0.0F);
        }

    }
}
