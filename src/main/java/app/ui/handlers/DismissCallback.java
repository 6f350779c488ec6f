/*
 * Full-screen ad callback that clears the holder's showing flag and starts loading the next ad,
 * whether the ad was dismissed or failed to show.
 */
package app.ui.handlers;

import androidx.appcompat.widget.AdHolder;

import fullscreen.FullScreenCallback;

public final class DismissCallback extends FullScreenCallback {
    public final AdHolder holder;
    public DismissCallback(AdHolder holder) {
        super(2);
        this.holder = holder;
    }
    @Override
    public void onDismissed() {
        // Only a dismissal drops the used ad; a failed show keeps loadedAd.
        holder.loadedAd = null;
        holder.isShowingAd = false;
        holder.loadAd();
    }

    @Override
    public void onShowFailed() {
        holder.isShowingAd = false;
        holder.loadAd();
    }
}
