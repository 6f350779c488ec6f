/*
 * Callback interface whose single method is handed an InitializationStatus result.
 */
package ads.config;

import com.google.android.gms.internal.ads.InitializationStatus;

public interface ResultCallback {
    void onResult(InitializationStatus result);
}
