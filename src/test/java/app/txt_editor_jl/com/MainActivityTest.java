/*
 * Drives MainActivity under Robolectric through the editor's user flows: the start screen, saving
 * through the name dialog, refusing empty text or an empty name, the permission step below Android
 * 13, importing a picked file, and the options popup with its Import, Share and Rate entries. Each
 * test gets a fresh activity that setup() carries to the resumed state. Toasts, dialogs, popups
 * and started intents are read back through Robolectric shadows.
 */
package app.txt_editor_jl.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.PopupWindow;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is a field initializer, and JUnit makes a new test instance for each test, so no test
     * shares an activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks Options and returns the newest popup window recorded by the application shadow.
     */
    private PopupWindow openOptions() {
        activity.binding.optionsButton.performClick();
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    @Test public void startShowsEditorScreen() {
        assertTrue(activity.binding.editText.isShown());
        assertEquals("Import", activity.binding.importButton.getText().toString());
        assertEquals("Save", activity.binding.saveButton.getText().toString());
        assertEquals("Options", activity.binding.optionsButton.getText().toString());
        assertTrue(activity.binding.adView.isShown());
    }

    @Test public void saveWritesTrimmedTextToNamedFile() throws Exception {
        activity.binding.editText.setText("  hello  ");
        activity.binding.saveButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<android.widget.EditText>findViewById(R.id.filenameInput).setText("notes");
        dialog.findViewById(R.id.dialogSaveButton).performClick();

        // The file lands in the public Documents/txtEditor folder and is named from the input plus
        // .txt. The saved text is trimmed, so "  hello  " is written as "hello", and a successful
        // save closes the dialog.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/txtEditor"), "notes.txt");
        assertEquals("hello", new String(Files.readAllBytes(file.toPath())));
        assertEquals("Text saved to " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // A second save opens a new dialog, and its cancel button closes the dialog that
        // MainActivity.dialog points at.
        activity.binding.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        assertFalse(activity.dialog.isShowing());
    }

    @Test public void saveRefusesEmptyTextAndEmptyName() {
        activity.binding.editText.setText("   ");
        activity.binding.saveButton.performClick();
        assertEquals("Can't save empty text", ShadowToast.getTextOfLatestToast());
        // Text that is empty after trimming is refused before any dialog is made, so the field is
        // still null.
        assertEquals(null, activity.dialog);

        activity.binding.editText.setText("text");
        activity.binding.saveButton.performClick();
        activity.dialog.findViewById(R.id.dialogSaveButton).performClick();
        assertEquals("Can't save empty filename", ShadowToast.getTextOfLatestToast());
        // An empty file name is refused with a toast, and the dialog stays open so a name can
        // still be entered.
        assertTrue(activity.dialog.isShowing());
    }

    @Test public void saveBelowAndroid13AsksPermissionThenOpensDialog() {
        // Forcing SDK_INT to S_V2 (Android 12L) takes the path that first asks for write
        // permission. The dialog appears only after the grant is passed back by hand with the same
        // request code.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        activity.binding.editText.setText(" text ");
        activity.binding.saveButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(786327, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(null, activity.dialog);

        activity.onRequestPermissionsResult(786327, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.dialog.isShowing());
    }

    @Test public void importPutsChosenFileTextIntoEditor() {
        activity.binding.importButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("text/*", request.intent.getType());
        assertEquals(58272, request.requestCode);

        Uri uri = Uri.parse("content://files/note.txt");
        // The resolver shadow returns these bytes when the URI is opened.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("from file".getBytes()));
        // receiveResult delivers RESULT_OK and the URI to onActivityResult under the request code
        // that Import used.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("from file", activity.binding.editText.getText().toString());
    }

    @Test public void optionsPopupOffersImportRateAndShare() {
        PopupWindow popup = openOptions();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.import_option).performClick();
        // Choosing Import closes the popup, then starts the same picker request, code 58272, as
        // the Import button.
        assertFalse(popup.isShowing());
        assertEquals(58272, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test public void shareSendsTrimmedTextAndRefusesEmptyText() {
        PopupWindow popup = openOptions();
        popup.getContentView().findViewById(R.id.share_option).performClick();
        assertEquals("Can't share empty text", ShadowToast.getTextOfLatestToast());
        // With empty text, Share only shows a toast and leaves the popup open. With " shared ", it
        // sends "shared" inside a chooser and closes the popup.
        assertTrue(popup.isShowing());

        activity.binding.editText.setText(" shared ");
        popup.getContentView().findViewById(R.id.share_option).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shared", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(popup.isShowing());
    }

    @Test public void rateOpensStorePage() {
        openOptions().getContentView().findViewById(R.id.rate_option).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is built from the package name app.txt_editor_jl.com.
        assertEquals("market://details?id=app.txt_editor_jl.com", rate.getDataString());
    }
}
