// Stand-in for the ads library's interstitial ad; no ad server is reached.
package interstitial;

import adcallback.LoadCallback;
import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.LoadedAd;

import fullscreen.FullScreenCallback;

public abstract class Interstitial {
    public FullScreenCallback fullScreenCallback;

    /** A blank unit id fails to load; any other loads a placeholder ad. */
    public static void load(Context context, String unitId, AdLoadRequest request, LoadCallback callback) {
        if (unitId == null || unitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(new AdLoadError(1, "Invalid ad unit id"));
        } else {
            callback.onAdLoaded(new LoadedAd(unitId));
        }
    }

    public abstract void show(Activity activity);
}
