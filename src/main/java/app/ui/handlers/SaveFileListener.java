/*
 * Handles the save button of the save dialog. It checks the typed filename, writes the captured
 * text as a .txt file in a txtEditor folder under the public Documents directory, and reports the
 * outcome with a toast. It also counts saves in a static counter on MainActivity and, on every
 * second save, loads an interstitial whose listener shows it once loaded.
 */
package app.ui.handlers;

import adrequest.AdLoadRequest;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.txt_editor_jl.com.MainActivity;
import app.txt_editor_jl.com.R;

import bindings.SaveDialogBinding;

import builders.RequestBuilder;

import interstitial.Interstitial;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveFileListener implements View.OnClickListener
{
    public final String text;
    public final SaveDialogBinding dialogBinding;
    public final MainActivity activity;
    public SaveFileListener(MainActivity activity, SaveDialogBinding dialogBinding, String text)
    {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
        this.text = text;
    }
    @Override public void onClick(View v)
    {
        // The filename is trimmed, so a name made only of spaces is rejected and the dialog stays
        // open.
        final String filename = dialogBinding.filenameInput.getText().toString().trim();

        if (TextUtils.isEmpty(filename))
            Toast.makeText(activity,"Can't save empty filename", Toast.LENGTH_SHORT).show();
        else
        {
            activity.dialog.dismiss();

            // The counter goes up before the write, so a failed write still counts toward the next
            // ad.
            ++MainActivity.saveCount;

            final String name = filename + ".txt";
            final File saveDir = Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOCUMENTS + "/txtEditor");
            // If the folder cannot be made, opening the stream fails below and the catch reports
            // it.
            if (!saveDir.exists())
                saveDir.mkdir();

            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates by default.
            final File file = new File(saveDir, name);

            try
            {
                try (final FileOutputStream write = new FileOutputStream(file))
                {
                    // getBytes encodes the text with the platform's default charset.
                    write.write(text.getBytes());
                    write.flush();
                }

                Toast.makeText(activity,"Text saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

                // Worked case: the first save leaves saveCount at 1; the second brings it to 2,
                // which resets it to 0 and starts the interstitial load.
                if (MainActivity.saveCount >= 2)
                {
                    MainActivity.saveCount = 0;

                    final RequestBuilder builder = new RequestBuilder(13);
                    final AdLoadRequest adRequest = new AdLoadRequest(builder);

                    Interstitial.load(activity,activity.getResources().getString(R.string.Inter_App_ID), adRequest, new AdLoadListener(activity));
                }
            }
            catch (Exception e)
            {
                // Any failure in creating, writing or closing the file is logged and shown along
                // with the exception's message.
                Log.i("Error","" + e.getLocalizedMessage());
                Toast.makeText(activity,e.getLocalizedMessage() + " Error saving text!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
