package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent step before any ad is requested: refreshes the consent state, shows the consent form
 * when one is required, then says whether ads may be requested.
 */
public class MessGDPR {
    private static String LOG_TAG = "MessGDPR";
    private static MessGDPR instance;

    public interface MessGDPRListener {
        void onDone(boolean canRequestAds);

        void onError();
    }

    public static synchronized MessGDPR getInstance() {
        if (instance == null) {
            instance = new MessGDPR();
        }
        return instance;
    }

    /**
     * Exactly one of listener's methods runs: onError when the consent state cannot be refreshed,
     * otherwise onDone once any form is closed (a form error keeps the consent given earlier).
     */
    public void onCreate(final Activity activity, final MessGDPRListener listener) {
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        if (formError != null) {
                                            Log.d(LOG_TAG, formError.getMessage());
                                        }
                                        listener.onDone(consentInformation.canRequestAds());
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d(LOG_TAG, formError.getMessage());
                        listener.onError();
                    }
                });
    }
}
