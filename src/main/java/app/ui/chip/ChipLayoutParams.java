/*
 * Margin layout params that wrap content in both width and height.
 */
package app.ui.chip;

import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams
{
    public ChipLayoutParams()
    {
        // Margins start at zero.
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
