// Stand-in for the view binding lookup: finds a view below a root by id.
package viewlookup;

import android.view.View;

public final class ViewLookup {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
