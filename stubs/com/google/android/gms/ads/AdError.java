/* Stand-in for Google Mobile Ads' AdError (the SDK is not served here): code, message and domain of a failed load or show; zza() is the error as the mediation dispatchers hand it on. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String zza() {
        return toString();
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
