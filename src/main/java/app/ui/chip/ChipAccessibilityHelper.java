/*
 * Presents a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist, and
 * onPopulateNodeForVirtualView fills in the node for each id with a description and bounds, plus a
 * click action for the close icon.
 */
package app.ui.chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.text.TextUtils;

import app.txt_editor_jl.com.R;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper
{
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip view)
    {
        super(view);
        this.chip = chip;
    }

    @Override public void getVisibleVirtualViews(ArrayList ids) {
        ids.add(0);
        if (chip.hasCloseIcon()) {
            ChipBackground chipDrawable = chip.chipDrawable;
            // The close icon is reported only when the drawable exists, marks the icon visible,
            // and a close-icon click listener is set, so an icon with no action stays hidden.
            if (chipDrawable != null && chipDrawable.closeIconVisible && chip.closeIconClickListener != null) {
                ids.add(1);
            }
        }

    }

    @Override public void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        if (virtualViewId == 1) {

            String contDesc = "";
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.info.setContentDescription(closeIconContentDescription);
            }
            else
            {
                CharSequence chipText = chip.getText();
                if (!TextUtils.isEmpty(chipText))
                    contDesc = chipText.toString();

                // With no explicit description, the chip text, or an empty string if there is
                // none, is formatted into the close-icon string resource and then trimmed.
                contDesc = chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, contDesc).trim();
                node.info.setContentDescription(contDesc);
            }

            node.info.setBoundsInParent(Chip.getCloseIconBounds(chip));
            node.addAction(NodeAction.ACTION_CLICK);
            node.info.setEnabled(chip.isEnabled());
        }
        else {
            // Every id other than 1, including the body id 0, gets an empty description and empty
            // bounds.
            node.info.setContentDescription("");
            node.info.setBoundsInParent(Chip.EMPTY_BOUNDS);
        }
    }
}
