/*
 * Load callback that shows an interstitial on the activity as soon as one loads, and only logs the
 * error when loading fails.
 */
package app.ui.handlers;

import adcallback.LoadCallback;
import adrequest.AdLoadError;

import android.util.Log;

import app.txt_editor_jl.com.MainActivity;

import interstitial.Interstitial;

public final class AdLoadListener extends LoadCallback {
    public final MainActivity activity;
    public AdLoadListener(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d("ADS", loadAdError.toString().trim());
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The loaded object is cast to Interstitial, so any other type throws ClassCastException
        // here.
        final Interstitial interstitialAd = (Interstitial) ad;
        interstitialAd.show(activity);

        Log.i("ADS", "onAdLoaded");
    }
}
