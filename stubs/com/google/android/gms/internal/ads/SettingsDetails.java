// Stand-in for the ads library's settings details, only held by ads.config.Settings.
package com.google.android.gms.internal.ads;

public final class SettingsDetails {
}
