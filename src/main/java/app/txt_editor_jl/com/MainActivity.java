/*
 * Runs the editor screen. onCreate inflates the layout, gives the Save, Import and Options buttons
 * a MainClickListener with codes 3, 2 and 1, creates the AdHolder and AdChecker, and starts a
 * consent update whose success calls AdRequester.loadAd(null). onStart shows the held interstitial
 * when ads may be requested. showSaveDialog builds the file-name dialog, and
 * onRequestPermissionsResult opens it once the request with code 786327 is granted.
 * onActivityResult loads a picked file's text for request code 58272.
 */
package app.txt_editor_jl.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AdHolder;

import app.ui.handlers.AdRequester;
import app.ui.handlers.MainClickListener;
import app.ui.handlers.SaveFileListener;

import bindings.ActivityMainBinding;
import bindings.SaveDialogBinding;

import consent.AdChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The editor screen: a text field with Import, Save and options buttons, and a banner below.
 */
public class MainActivity extends Activity
{
    /** Saves since the last interstitial. */
    public static int saveCount;

    /**
     * Set in onCreate; the listeners and result handlers reach the editor text through it.
     */
    public ActivityMainBinding binding;
    /**
     * Stays null until showSaveDialog first runs, and is replaced on each call, so it always
     * points at the latest save dialog.
     */
    public Dialog dialog;
    public AdChecker adChecker;
    public AdHolder adHolder;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.saveButton.setOnClickListener(new MainClickListener(this, 3));
        binding.importButton.setOnClickListener(new MainClickListener(this, 2));
        binding.optionsButton.setOnClickListener(new MainClickListener(this, 1));

        // Both are set in onCreate because onStart, which runs right after it, calls
        // adChecker.canRequestAds and adHolder.showAdIfAvailable.
        adHolder = new AdHolder(this);
        adChecker = new AdChecker();
        // Ads are set up once the consent update is done; a failed update is only logged.
        final AdRequester adRequester = new AdRequester(this);
        // The error callback logs "code: message" under the tag ContentValues; for example, code 1
        // with "Activity is finishing" logs "1: Activity is finishing".
        adChecker.requestUpdate(this, () -> adRequester.loadAd(null),
                error -> Log.w("ContentValues", String.format("%s: %s", error.code, error.message)));
    }

    @Override protected void onStart()
    {
        super.onStart();
        // The held ad shows each time the app comes to the foreground, if ads may be requested.
        if (adChecker.canRequestAds())
            adHolder.showAdIfAvailable();
    }

    public void showSaveDialog(String text)
    {
        // A fresh binding and Dialog are made on each call. The text is fixed when the dialog
        // opens, so edits made while it shows are not saved.
        final SaveDialogBinding saveBinding = SaveDialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this);
        dialog.setContentView(saveBinding.root);
        saveBinding.saveButton.setOnClickListener(new SaveFileListener(this, saveBinding, text));
        saveBinding.cancelButton.setOnClickListener(new MainClickListener(this, 0));
        dialog.show();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen file's text replaces the editor's.
        if (requestCode != 58272 || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        // try-with-resources closes the stream even when a read fails. An IOException from opening
        // or reading shows a toast and leaves the editor unchanged.
        try (InputStream in = getContentResolver().openInputStream(data.getData()))
        {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            // Each read returns at most 8192 bytes, so a 20000-byte file needs at least three
            // reads, and the loop ends when read returns -1.
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
            // The no-argument toString decodes the bytes with the platform default charset.
            binding.editText.setText(out.toString());
        }
        catch (IOException e)
        {
            Toast.makeText(this, "Can't read the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so a denial or an empty result array from a cancelled
        // request does nothing. The text is trimmed, so "  a  " is offered for saving as "a".
        if (requestCode == 786327 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            showSaveDialog(binding.editText.getText().toString().trim());
    }
}
