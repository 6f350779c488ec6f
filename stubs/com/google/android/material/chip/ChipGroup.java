// Stand-in for the material ChipGroup: lays its chips out in a row and tracks which are checked.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.chip.ChipGroupCheckListener;
import app.ui.chip.ChipGroupHierarchyListener;
import app.ui.chip.ChipLayoutParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays chips in one unwrapped row, sized to their summed widths and tallest height; unlike the
 * material ChipGroup, which flows chips onto new rows, padding and spacing are ignored. check()
 * unchecks the previous chip only under single selection, and sets each chip through
 * setChildChecked.
 */
public class ChipGroup extends ViewGroup {
    public final ChipGroupCheckListener checkedChangeListener = new ChipGroupCheckListener(this);
    private final ChipGroupHierarchyListener hierarchyListener = new ChipGroupHierarchyListener(this);
    public boolean protectFromCheckedChange;
    public boolean singleSelection;
    public boolean selectionRequired;
    public int checkedId = View.NO_ID;

    public ChipGroup(Context context) {
        super(context);
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Override public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        hierarchyListener.delegate = listener;
    }

    public static void setCheckedId(ChipGroup group, int id) {
        group.checkedId = id;
    }

    public void check(int id) {
        if (id == checkedId) return;
        if (checkedId != View.NO_ID && singleSelection) setChildChecked(checkedId, false);
        if (id != View.NO_ID) setChildChecked(id, true);
        checkedId = id;
    }

    /** Checks a chip without handling the change as the user's. */
    public void setChildChecked(int id, boolean checked) {
        View child = findViewById(id);
        if (child instanceof Chip) {
            protectFromCheckedChange = true;
            ((Chip) child).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    public List<Integer> getCheckedChipIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) ids.add(child.getId());
        }
        return ids;
    }

    @Override protected LayoutParams generateDefaultLayoutParams() {
        return new ChipLayoutParams();
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthSpec, heightSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
