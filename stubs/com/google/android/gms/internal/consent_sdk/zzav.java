/* Stand-in for Google UMP's obfuscated consent form builder (consent_sdk.zzav; the SDK is not served here): a form built from a request shows nothing and is dismissed at once. */
package com.google.android.gms.internal.consent_sdk;

public final class zzav {
    private zzbp request;

    zzav() {}

    public void a(zzbp request) {
        this.request = request;
    }

    public zzav zzb() {
        return this;
    }

    public Form a() {
        return new Form(request);
    }

    /** A built consent form. */
    public static final class Form {
        private final zzbp request;

        Form(zzbp request) {
            this.request = request;
        }

        /** Loads the form: with a request it is reported loaded, without one the error path runs. */
        public void a(zzbl onLoaded, zzbm onError) {
            if (request == null) {
                onError.b(new zzg(3, "No available form can be built.").a());
            } else {
                onLoaded.a(this);
            }
        }
    }
}
