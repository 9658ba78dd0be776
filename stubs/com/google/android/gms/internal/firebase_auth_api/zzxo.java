// Stand-in for Firebase Auth's list of attributes to delete (obfuscated, outside code): only the field that app/animation/CallbackHandler fills.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class zzxo {
    public final List<String> b = new ArrayList<>();
}
