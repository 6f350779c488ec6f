/*
 * Handles one entry of the options popup, chosen by action: 0 dismisses the popup and opens a text
 * picker, 1 shares the editor text through a chooser, and any other value opens the app's store
 * listing. The popup is used only to dismiss it.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.txt_editor_jl.com.MainActivity;

public final class PopupOptionListener implements View.OnClickListener
{
    public final PopupWindow popup;
    public final MainActivity activity;

    public final int action;

    public PopupOptionListener(MainActivity activity,PopupWindow popup,int action)
    {
        this.action = action;
        this.activity = activity;
        this.popup = popup;
    }

    @Override public void onClick(View v)
    {
        switch (action)
        {
            case 0:
                popup.dismiss();

                final Intent pickText = new Intent(Intent.ACTION_GET_CONTENT);
                pickText.setType("text/*");
                activity.startActivityForResult(pickText,58272);
                break;
            case 1:
                // Whitespace-only text is refused with a toast, and the popup stays open so
                // another option can be picked.
                if (TextUtils.isEmpty(activity.binding.editText.getText().toString().trim()))
                    Toast.makeText(activity,"Can't share empty text", Toast.LENGTH_SHORT).show();
                else
                {
                    popup.dismiss();
                    final Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The text is read and trimmed again here, so what is shared is the trimmed
                    // editor content at the moment of the click.
                    share.putExtra(Intent.EXTRA_TEXT,activity.binding.editText.getText().toString().trim());
                    activity.startActivity(Intent.createChooser(share,"Share using..."));
                }
                break;
            default:
                popup.dismiss();

                final String packageName = "app.txt_editor_jl.com";
                // The store app's URI is tried first; if no activity handles it, the same listing
                // is opened through the store's web page instead.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="+packageName)));
                }
                catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
        }
    }
}
