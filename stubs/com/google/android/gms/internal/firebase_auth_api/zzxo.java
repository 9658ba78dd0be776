// Stand-in for Firebase Auth's obfuscated attribute list zzxo (outside code): only the members that the dispatchers use.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzxo {
    public final List<String> b = new ArrayList<>();
}
