/*
 * Tests the Chip and ChipGroup views under Robolectric. It covers the virtual accessibility nodes
 * for the chip body and its close icon, how font results reset the text or mark the background's
 * text width for remeasuring, the outline taken from the background drawable, and a group's single
 * and required selection and the way it wires its children. Most checks set and read public fields
 * of Chip, its ChipBackground and ChipGroup directly.
 */
package app.ui.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Chip chip = new Chip(context);

    /**
     * Gives the chip a fixed 200 by 50 box with exact measure specs, so bounds are known. Laying
     * out also clears any pending layout request, which the font checks rely on before testing
     * isLayoutRequested.
     */
    private void layOut() {
        chip.setLayoutParams(new ViewGroup.LayoutParams(200, 50));
        chip.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        chip.layout(0, 0, 200, 50);
    }

    @Test public void accessibilityExposesBodyAndCloseIcon() {
        layOut();
        chip.setText("Tag");
        AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
        // With text but no close-icon listener, only the body node is a child. Making the icon
        // visible is not enough; a second child appears only once a click listener is set too.
        assertEquals(1, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        chip.chipDrawable.closeIconVisible = true;
        assertEquals(1, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        chip.closeIconClickListener = v -> { };
        assertEquals(2, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());

        AccessibilityNodeInfo close = provider.createAccessibilityNodeInfo(1);
        Rect bounds = new Rect();
        close.getBoundsInParent(bounds);
        // The close icon's description is "Remove" followed by the chip text.
        assertEquals("Remove Tag", close.getContentDescription().toString());
        // The icon takes the chip's rightmost 50 pixels, a square as wide as the chip is tall: 150
        // to 200 across and 0 to 50 down.
        assertEquals(new Rect(150, 0, 200, 50), bounds);
        assertTrue(close.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertTrue(close.isEnabled());

        chip.setText("");
        // Empty text gives a plain "Remove", and a set closeIconContentDescription replaces the
        // built description.
        assertEquals("Remove", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        chip.closeIconContentDescription = "Delete";
        assertEquals("Delete", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        // The body node, id 0, gets an empty description when the chip text is empty.
        assertEquals("", provider.createAccessibilityNodeInfo(0).getContentDescription().toString());
    }

    @Test public void fontResultsResetTextOrResizeBackground() {
        chip.chipDrawable.shouldDrawText = true;
        chip.chipDrawable.text = "Bold";
        // With shouldDrawText set, a font result on the chip's own callback leaves the chip
        // showing the drawable's text.
        chip.fontCallback.onFontRetrieved(Typeface.DEFAULT_BOLD, true);
        assertEquals("Bold", chip.getText().toString());

        ChipCallback helperCallback = chip.chipDrawable.textDrawHelper.fontCallback;
        layOut();
        chip.chipDrawable.textDrawHelper.textWidthDirty = false;
        // A result with true as the second argument leaves the width clean and requests no layout.
        // false marks the width dirty and, through ChipBackground.onSizeChange, requests a layout.
        helperCallback.onFontRetrieved(Typeface.DEFAULT_BOLD, true);
        assertFalse(chip.chipDrawable.textDrawHelper.textWidthDirty);
        assertFalse(chip.isLayoutRequested());
        helperCallback.onFontRetrieved(Typeface.DEFAULT_BOLD, false);
        assertTrue(chip.chipDrawable.textDrawHelper.textWidthDirty);
        assertTrue(chip.isLayoutRequested());

        layOut();
        chip.chipDrawable.textDrawHelper.textWidthDirty = false;
        // A failed retrieval is handled like a changed font: the width is marked dirty and a
        // layout is requested.
        helperCallback.onFontRetrievalFailed(1);
        assertTrue(chip.chipDrawable.textDrawHelper.textWidthDirty);
        assertTrue(chip.isLayoutRequested());
    }

    @Test public void outlineFollowsBackground() {
        chip.chipDrawable.setBounds(0, 0, 200, 50);
        Outline outline = new Outline();
        // The outline provider copies the background's shape, so bounds of 200 by 50 give a radius
        // of 25, half the height.
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 200, 50), rect);
        assertEquals(25f, outline.getRadius(), 0f);

        chip.chipDrawable = null;
        outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        // With no background drawable, the outline is left with alpha 0.
        assertEquals(0f, outline.getAlpha(), 0f);
    }

    @Test public void groupKeepsSingleAndRequiredSelection() {
        ChipGroup group = new ChipGroup(context);
        // With singleSelection set, checking a second chip unchecks the first, and checkedId
        // follows the latest checked chip.
        group.singleSelection = true;
        Chip other = new Chip(context);
        group.addView(chip);
        group.addView(other);
        chip.setChecked(true);
        other.setChecked(true);
        assertFalse(chip.isChecked());
        assertEquals(other.getId(), group.checkedId);

        other.setChecked(false);
        // Unchecking the only checked chip gives NO_ID. With selectionRequired set, unchecking the
        // last checked chip is undone, so it stays checked.
        assertEquals(View.NO_ID, group.checkedId);
        group.selectionRequired = true;
        chip.setChecked(true);
        chip.setChecked(false);
        assertTrue(chip.isChecked());
        assertEquals(chip.getId(), group.checkedId);
    }

    @Test public void groupWiresChildrenAndPassesEventsOn() {
        ChipGroup group = new ChipGroup(context);
        List<String> events = new ArrayList<>();
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { events.add("added"); }
            @Override public void onChildViewRemoved(View parent, View child) { events.add("removed"); }
        });
        group.addView(chip);
        // Adding a chip without an id gives it a generated one and replaces its layout params with
        // the group's own kind.
        assertNotEquals(View.NO_ID, chip.getId());
        assertTrue(chip.getLayoutParams() instanceof ChipLayoutParams);

        Chip checked = new Chip(context);
        checked.setChecked(true);
        group.addView(checked);
        // A chip that is checked before it is added becomes the group's checked chip.
        assertEquals(checked.getId(), group.checkedId);

        group.removeView(checked);
        checked.setChecked(false);
        // After removal the group no longer follows the chip, so checkedId keeps the removed
        // chip's id.
        assertEquals(checked.getId(), group.checkedId);

        View plain = new View(context);
        group.addView(plain);
        group.removeView(plain);
        // The app's own hierarchy listener still receives every add and remove, for chips and
        // plain views alike, even though the group wires its children itself.
        assertEquals(List.of("added", "added", "removed", "added", "removed"), events);
    }
}
