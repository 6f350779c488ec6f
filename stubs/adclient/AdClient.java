// Stand-in for the ads library's client; no ad server is reached.
package adclient;

import ads.config.ResultCallback;

import android.content.Context;

import com.google.android.gms.internal.ads.InitializationStatus;

public final class AdClient {
    private static final AdClient INSTANCE = new AdClient();

    public static AdClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, ResultCallback listener) {
        listener.onResult(new InitializationStatus());
    }
}
