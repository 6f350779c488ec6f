package androidx.appcompat.widget;

import adrequest.AdLoadRequest;

import app.txt_editor_jl.com.MainActivity;
import app.txt_editor_jl.com.R;
import app.ui.handlers.AdLoadingCallback;
import app.ui.handlers.DismissCallback;

import builders.RequestBuilder;

import com.google.android.gms.internal.ads.LoadedAd;

import interstitial.Interstitial;

/**
 * Keeps one interstitial loaded, and shows it when the app comes to the foreground.
 */
public final class AdHolder
{
    public final MainActivity activity;
    public LoadedAd loadedAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AdHolder(MainActivity activity)
    {
        this.activity = activity;
    }

    public void loadAd()
    {
        // Only one ad is held, and only one load runs at a time.
        if (isLoadingAd || loadedAd != null)
            return;
        isLoadingAd = true;
        Interstitial.load(activity, activity.getString(R.string.Inter_App_ID), new AdLoadRequest(new RequestBuilder(13)), new AdLoadingCallback(this));
    }

    public void showAdIfAvailable()
    {
        if (isShowingAd)
            return;
        // With no ad held, a load starts and the next foregrounding shows it.
        if (loadedAd == null)
        {
            loadAd();
            return;
        }
        loadedAd.fullScreenCallback = new DismissCallback(this);
        isShowingAd = true;
        loadedAd.show(activity);
    }
}
