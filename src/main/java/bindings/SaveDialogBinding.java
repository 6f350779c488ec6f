/*
 * Inflates save_dialog and holds its file-name field and its two buttons, all found by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.txt_editor_jl.com.R;

/**
 * The views of save_dialog.
 */
public final class SaveDialogBinding
{
    public final View root;
    public final EditText filenameInput;
    public final Button saveButton;
    public final Button cancelButton;

    private SaveDialogBinding(View root)
    {
        this.root = root;
        filenameInput = root.findViewById(R.id.filenameInput);
        // The dialog's save button has its own id, dialogSaveButton, separate from the main
        // screen's saveButton.
        saveButton = root.findViewById(R.id.dialogSaveButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static SaveDialogBinding inflate(LayoutInflater inflater)
    {
        return new SaveDialogBinding(inflater.inflate(R.layout.save_dialog, null, false));
    }
}
