// Stand-in for the consent library: an update ends done, unless the activity is finishing.
package consent;

import ads.config.FailureCallback;

import android.app.Activity;

import errors.RequestError;

public final class AdChecker {
    private boolean done;

    public void requestUpdate(Activity activity, Runnable onDone, FailureCallback onFailure) {
        if (activity.isFinishing()) {
            onFailure.onFailure(new RequestError(1, "Activity is finishing"));
            return;
        }
        done = true;
        onDone.run();
    }

    public boolean canRequestAds() {
        return done;
    }
}
