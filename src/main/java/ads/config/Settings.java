/*
 * Holds an enabled flag, an identifier and SettingsDetails in final fields, set by copying another
 * Settings.
 */
package ads.config;

import com.google.android.gms.internal.ads.SettingsDetails;

public final class Settings {
    public final boolean enabled;
    public final String identifier;
    public final SettingsDetails details;

    /**
     * Shallow copy: the details reference is shared, and a null argument throws
     * NullPointerException.
     */
    public Settings(Settings settings){
        this.enabled = settings.enabled;
        this.identifier = settings.identifier;
        this.details = settings.details;
    }
}
