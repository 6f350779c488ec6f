package app.ui.chip;

import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams
{
    public ChipLayoutParams()
    {
        // -2 is WRAP_CONTENT for both width and height; margins start at zero.
        super(-2, -2);
    }
}
