/*
 * Starts ads for the main activity. It logs any setup error, returns early unless the activity's
 * ad checker allows requests, and otherwise initializes the ad client and loads a banner into the
 * bound ad view.
 */
package app.ui.handlers;

import adclient.AdClient;

import adrequest.AdLoadRequest;

import android.util.Log;

import app.txt_editor_jl.com.MainActivity;

import builders.RequestBuilder;

import com.google.android.gms.internal.ads.AdSetupError;

public final class AdRequester
{
    public final MainActivity activity;
    public AdRequester(MainActivity activity) {
        this.activity = activity;
    }

    public void loadAd(final AdSetupError error)
    {
        // A setup error is only logged; loading still goes ahead if requests are allowed.
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.code, error.message));
        }

        if (!activity.adChecker.canRequestAds()){
            return;
        }

        final InitListener initListener = new InitListener();

        AdClient.getInstance().initialize(activity,initListener);

        // Load a banner ad.
        RequestBuilder builder = new RequestBuilder(13);
        final AdLoadRequest adRequest = new AdLoadRequest(builder);
        activity.binding.adView.loadAd(adRequest);
    }
}
