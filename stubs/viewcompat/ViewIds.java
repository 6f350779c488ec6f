// Stand-in for the compat view id generator.
package viewcompat;

import android.view.View;

public final class ViewIds {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
