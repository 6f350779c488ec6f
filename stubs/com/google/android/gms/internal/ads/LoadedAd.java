// Stand-in for the ads library's loaded interstitial: shows a plain full-screen dialog.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import interstitial.Interstitial;

public final class LoadedAd extends Interstitial {
    public final String unitId;

    public LoadedAd(String unitId) {
        this.unitId = unitId;
    }

    @Override public void show(Activity activity) {
        if (activity.isFinishing()) {
            if (fullScreenCallback != null) fullScreenCallback.onShowFailed();
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        // Unlike the real interstitial, which the ads library shows in its own ad activity, this
        // stub shows a local dialog over the given activity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        // Closing the ad reports its dismissal.
        dialog.setOnDismissListener(d -> {
            if (fullScreenCallback != null) fullScreenCallback.onDismissed();
        });
        dialog.show();
    }
}
