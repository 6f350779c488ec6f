// Stand-in for the material Chip: a check box on a ChipBackground, with an optional close icon at its end.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;

import app.ui.chip.ChipAccessibilityHelper;
import app.ui.chip.ChipBackground;
import app.ui.chip.ChipCallback;
import app.ui.chip.ChipOutlineProvider;

public class Chip extends CheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();

    public ChipBackground chipDrawable = new ChipBackground();
    public final ChipCallback fontCallback = new ChipCallback(0, this);
    public View.OnClickListener closeIconClickListener;
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
        setBackground(chipDrawable);
        setAccessibilityDelegate(new ChipAccessibilityHelper(this, this));
        setOutlineProvider(new ChipOutlineProvider(this));
    }

    public boolean hasCloseIcon() {
        return chipDrawable != null && chipDrawable.closeIconVisible;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    /** The close icon is the square at the chip's end. */
    public static Rect getCloseIconBounds(Chip chip) {
        return new Rect(chip.getWidth() - chip.getHeight(), 0, chip.getWidth(), chip.getHeight());
    }

    public void setOnCheckedChangeListenerInternal(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
    }
}
