// Stand-in for the SMS Retriever's obfuscated service interface (outside code): only the member that app/registry/ResultAdapter calls.
package com.google.android.gms.internal.auth_api_phone;

import app.smsretriever.SmsRetrieverCallback;

public interface zzj {
    void O1(SmsRetrieverCallback callback);
}
