package ads.config;

import com.google.android.gms.internal.ads.rm0;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(rm0 result);
}
