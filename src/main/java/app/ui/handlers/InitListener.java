package app.ui.handlers;

import ads.config.ResultCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.InitializationStatus;

/**
 * Told when the ad client has initialized. The banner request does not wait for it.
 */
public final class InitListener implements ResultCallback
{
    @Override public void onResult(InitializationStatus result) {
        Log.i("ADS", "onInitialized");
    }
}
