/*
 * Tests the ad wiring of MainActivity under Robolectric. Consent success initializes the ad client
 * and fills the banner; a finishing activity or a form error is only logged; every second save
 * shows an interstitial; and AdHolder shows its held ad when the app returns to the foreground,
 * then loads the next one. Results are checked through the banner text, the AdHolder fields, the
 * dialogs and the ShadowLog entries.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adrequest.AdLoadRequest;

import android.app.Dialog;
import android.widget.EditText;

import app.txt_editor_jl.com.MainActivity;
import app.txt_editor_jl.com.R;

import builders.RequestBuilder;

import com.google.android.gms.internal.ads.AdSetupError;
import com.google.android.gms.internal.ads.LoadedAd;

import consent.AdChecker;

import interstitial.Interstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The controller is built but not started, so each test chooses how far to drive the
     * lifecycle.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /**
     * True when any log entry under the tag has exactly this message.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test public void consentDoneInitializesClientAndLoadsBanner() {
        MainActivity activity = controller.setup().get();
        assertTrue(logged("ADS", "onInitialized"));
        assertEquals("Ad", activity.binding.adView.getText().toString());
    }

    @Test public void noConsentLoadsNothingAndErrorsAreOnlyLogged() {
        MainActivity activity = controller.get();
        // Finishing before setup makes the consent update fail with code 1, so there is no client
        // init, no banner and no held interstitial.
        activity.finish();
        controller.setup();
        assertTrue(logged("ContentValues", "1: Activity is finishing"));
        assertEquals("", activity.binding.adView.getText().toString());
        assertFalse(logged("ADS", "onInitialized"));
        assertEquals(null, activity.adHolder.loadedAd);

        activity.adChecker = new AdChecker();
        // Calling AdRequester directly with an error logs it as "code: message" and still loads no
        // banner.
        new AdRequester(activity).loadAd(new AdSetupError(3, "form"));
        assertTrue(logged("ContentValues", "3: form"));
        assertEquals("", activity.binding.adView.getText().toString());
    }

    @Test public void everySecondSaveShowsInterstitial() {
        MainActivity activity = controller.setup().get();
        // saveCount is static, so it is reset here to keep earlier saves from shifting which save
        // shows the ad.
        MainActivity.saveCount = 0;
        activity.binding.editText.setText("text");
        for (int save = 1; save <= 2; save++) {
            activity.binding.saveButton.performClick();
            Dialog saveDialog = activity.dialog;
            saveDialog.<EditText>findViewById(R.id.filenameInput).setText("file" + save);
            saveDialog.findViewById(R.id.dialogSaveButton).performClick();
            // Only the second save leaves a dialog newer than the save dialog, which is the
            // interstitial, and the counter is back at 0 afterwards.
            assertEquals(save == 2, ShadowDialog.getLatestDialog() != saveDialog);
        }
        assertEquals(0, MainActivity.saveCount);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A blank unit id makes the load fail, and AdLoadListener logs the error's text under ADS.
        Interstitial.load(activity, " ", new AdLoadRequest(new RequestBuilder(13)), new AdLoadListener(activity));
        assertTrue(logged("ADS", "AdLoadError 1: Invalid ad unit id"));
    }

    @Test public void heldAdShowsOnForegroundAndNextLoadsAfterClose() {
        MainActivity activity = controller.setup().get();
        LoadedAd first = activity.adHolder.loadedAd;
        assertNotNull(first);

        // Stopping and restarting runs onStart again, which shows the ad loaded during setup.
        controller.pause().stop().restart().start();
        assertTrue(activity.adHolder.isShowingAd);
        ShadowDialog.getLatestDialog().dismiss();
        // Running the queued main-thread work lets the dismissal be handled, after which a new ad
        // is held.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.adHolder.isShowingAd);
        assertNotSame(first, activity.adHolder.loadedAd);
        assertNotNull(activity.adHolder.loadedAd);

        LoadedAd second = activity.adHolder.loadedAd;
        activity.finish();
        // On a finishing activity the show fails, so the same ad stays held and isShowingAd ends
        // false.
        activity.adHolder.showAdIfAvailable();
        assertSame(second, activity.adHolder.loadedAd);
        assertFalse(activity.adHolder.isShowingAd);
    }
}
