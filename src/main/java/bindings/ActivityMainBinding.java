/*
 * Inflates activity_main once and finds the editor, the banner and the three buttons by id. It
 * keeps them in final fields, so callers reach the views without repeated lookups. Only inflate
 * creates an instance.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.txt_editor_jl.com.R;

import com.google.android.gms.ads.AdView;

/**
 * The views of activity_main.
 */
public final class ActivityMainBinding
{
    public final View root;
    public final EditText editText;
    public final AdView adView;
    public final Button importButton;
    public final Button saveButton;
    public final Button optionsButton;

    private ActivityMainBinding(View root)
    {
        this.root = root;
        editText = root.findViewById(R.id.editText);
        adView = root.findViewById(R.id.adView);
        importButton = root.findViewById(R.id.importButton);
        saveButton = root.findViewById(R.id.saveButton);
        optionsButton = root.findViewById(R.id.optionsButton);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater)
    {
        // A null parent with attachToRoot false gives a detached root, which MainActivity passes
        // to setContentView.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
