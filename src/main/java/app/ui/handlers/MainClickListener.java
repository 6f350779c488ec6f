/*
 * Main-screen click handler whose behaviour is picked by action: 0 dismisses the activity's
 * dialog, 1 builds and shows the options popup, 2 opens a text picker, and any other value saves
 * the editor text. The popup path gives each option its own PopupOptionListener, all sharing the
 * one popup so any option can dismiss it. The save path either opens the save dialog at once or
 * first asks for storage permission, depending on the platform version.
 */
package app.ui.handlers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.txt_editor_jl.com.MainActivity;
import app.txt_editor_jl.com.R;

import permissions.PermissionHelper;

import viewlookup.ViewLookup;

public final class MainClickListener implements View.OnClickListener
{
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity,int action)
    {
        this.action = action;
        this.activity = activity;
    }
    @Override public void onClick(View v)
    {
        switch (action)
        {
            case 0:
                activity.dialog.dismiss();
                break;
            case 1:
                /*
                    Click listener for option menu also handles the initialization
                    of popupWindow
                */

                final PopupWindow popupWindow;
                View popupView;
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A new popup and new listeners are built on every click, not reused.
                popupWindow = new PopupWindow(activity,null, R.style.PopUpBg);

                popupView = inflater.inflate(R.layout.option_layout,null,false);
                // Each of the three option views must exist in the inflated layout; if one is
                // missing, the click fails at once with that view's resource name in the message.
                TextView importOption = (TextView) ViewLookup.findChildViewById(popupView,R.id.import_option);
                if (importOption == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(R.id.import_option)));
                TextView rateOption = (TextView) ViewLookup.findChildViewById(popupView,R.id.rate_option);
                if (rateOption == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(R.id.rate_option)));
                TextView shareOption = (TextView) ViewLookup.findChildViewById(popupView,R.id.share_option);
                if (shareOption == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(R.id.share_option)));
                // The inflated root is itself the LinearLayout used as the popup content.
                LinearLayout layout = (LinearLayout) popupView;

                // The numbers pick the branch in PopupOptionListener: 0 opens the text picker, 1
                // shares, and 2 falls to its default branch, which opens the store listing.
                importOption.setOnClickListener(new PopupOptionListener(activity, popupWindow,0));

                shareOption.setOnClickListener(new PopupOptionListener(activity, popupWindow,1));

                rateOption.setOnClickListener(new PopupOptionListener(activity, popupWindow,2));

                // Being focusable lets the popup take input focus from the activity while it is
                // shown.
                popupWindow.setFocusable(true);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(layout);
                // Anchored below the clicked view and shifted by fixed pixel offsets.
                popupWindow.showAsDropDown(v,-205,18);

                break;
            case 2:
                /*
                    Click listener for button to import text
                 */

                final Intent pickText = new Intent(Intent.ACTION_GET_CONTENT);
                pickText.setType("text/*");
                // The picked content comes back through the activity's result callback under this
                // request code, the same one the popup's import option uses.
                activity.startActivityForResult(pickText,58272);
                break;
            default:
                /*
                    Click listener for button to save text
                 */
                final String text = activity.binding.editText.getText().toString().trim();

                // The text is trimmed first, so whitespace-only text counts as empty and nothing
                // is saved.
                if (TextUtils.isEmpty(text))
                    Toast.makeText( activity, "Can't save empty text",Toast.LENGTH_SHORT).show();
                else
                {
                    // From API 33 on, the dialog opens with no permission check; earlier versions
                    // need WRITE_EXTERNAL_STORAGE to be granted first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        activity.showSaveDialog(text);
                    else
                    {
                        // When permission is missing, only the request is made on this click and
                        // no dialog is shown; the answer comes back through the activity's
                        // permission callback under this request code.
                        if (PermissionHelper.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 786327);
                        else
                            activity.showSaveDialog(text);
                    }
                }
                break;
        }
    }
}
