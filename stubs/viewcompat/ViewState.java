// Stand-in for the compat per-view state cache.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap<View, Object> cache = new WeakHashMap<>();
}
