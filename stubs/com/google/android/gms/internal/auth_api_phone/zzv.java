// Stand-in for the SMS Retriever's obfuscated client (outside code): app/registry/ResultAdapter casts to it only.
package com.google.android.gms.internal.auth_api_phone;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class zzv extends BaseGmsClient {
}
