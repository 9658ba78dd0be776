/* Stand-in for Google UMP's ConsentForm.OnConsentFormDismissedListener, renamed app.consent.FormDismissedListener in this code (the SDK is not served here). */
package app.consent;

public interface FormDismissedListener {
    void onDismissed(FormError formError);
}
