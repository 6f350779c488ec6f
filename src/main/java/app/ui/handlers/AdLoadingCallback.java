/*
 * Records the outcome of an ad load in an AdHolder: a loaded ad is stored, and either outcome
 * clears isLoadingAd.
 */
package app.ui.handlers;

import adcallback.LoadCallback;
import adrequest.AdLoadError;

import androidx.appcompat.widget.AdHolder;

import com.google.android.gms.internal.ads.LoadedAd;

public final class AdLoadingCallback extends LoadCallback {
    public final AdHolder holder;
    public AdLoadingCallback(AdHolder holder){
        super();
        this.holder = holder;
    }
    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        // Nothing is stored on failure, so any earlier loadedAd stays as it was.
        holder.isLoadingAd = false;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        holder.loadedAd = (LoadedAd) interstitialAd;
        holder.isLoadingAd = false;
    }
}
