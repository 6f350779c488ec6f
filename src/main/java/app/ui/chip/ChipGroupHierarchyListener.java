/*
 * Watches chips being added to or removed from the group. It wires each direct Chip child to the
 * group's checked-change listener when it is added and unwires it when it is removed, then
 * forwards every event to an optional delegate.
 */
package app.ui.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import viewcompat.ViewIds;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup group;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup group)
    {
        this.group = group;
    }
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (parent == group && child instanceof Chip) {
            // The group tracks chips by id, so a chip without one gets a generated id.
            if (child.getId() == View.NO_ID) {
                child.setId(ViewIds.generateViewId());
            }

            Chip chip = (Chip)child;
            // A chip added while already checked goes through check, so the group's recorded id
            // matches it.
            if (chip.isChecked()) {
                ((ChipGroup)parent).check(chip.getId());
            }

            chip.setOnCheckedChangeListenerInternal(group.checkedChangeListener);
        }

        // Forwarded after the group's own handling, for any child type and any parent.
        final ViewGroup.OnHierarchyChangeListener d = delegate;
        if (d != null) {
            d.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Clearing the listener stops a removed chip from changing the group's checked state.
        if (parent == group && child instanceof Chip) {
            ((Chip)child).setOnCheckedChangeListenerInternal(null);
        }

        final ViewGroup.OnHierarchyChangeListener listener = delegate;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
