/*
 * Keeps a chip group's recorded checked id in step with its chips' check changes, and enforces
 * single selection and required selection.
 */
package app.ui.chip;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final ChipGroup group;
    public ChipGroupCheckListener(ChipGroup group)
    {
        this.group = group;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // While the group's guard flag is set, every change is ignored.
        if (group.protectFromCheckedChange)
            return;

        // If selection is required and this change left no chip checked, the chip is checked again
        // and its id is stored directly, bypassing setCheckedId.
        if (group.getCheckedChipIds().isEmpty() && group.selectionRequired)
        {
            group.setChildChecked(buttonView.getId(), true);
            group.checkedId = buttonView.getId();
            return;
        }

        int id = buttonView.getId();
        if (isChecked)
        {
            int checkedId = group.checkedId;
            // In single selection, a newly checked chip unchecks the recorded one first: with
            // checked id 5 and new id 7, chip 5 is unchecked and then 7 is recorded.
            if (checkedId != View.NO_ID && checkedId != id && group.singleSelection)
                group.setChildChecked(checkedId, false);
            ChipGroup.setCheckedId(group, id);
        }
        else if (group.checkedId == id)
            ChipGroup.setCheckedId(group, View.NO_ID);
    }
}
