// Stand-in for the compat font callback: told when an asynchronous font request ends.
package fonts;

import android.graphics.Typeface;
import android.os.Handler;

public abstract class FontCallback {
    public FontCallback(Handler handler) {
    }

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
