/* Stand-in for Google UMP's ConsentInformation, renamed app.consent.ConsentInfo in this code (the SDK is not served here): the consent state; here no form is needed and ads may be requested. */
package app.consent;

import android.app.Activity;

public interface ConsentInfo {
    /**
     * Refreshes the consent state; the stand-in has nothing to fetch and tells the listener on the
     * main looper.
     */
    void requestConsentInfoUpdate(Activity activity, UpdateSuccessListener onSuccess);

    interface UpdateSuccessListener {
        void onUpdateSuccess();
    }
}
