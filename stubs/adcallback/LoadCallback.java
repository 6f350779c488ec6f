// Stand-in for the ads library's load callback: told once when an ad loads or fails to.
package adcallback;

import adrequest.AdLoadError;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError loadAdError);
}
