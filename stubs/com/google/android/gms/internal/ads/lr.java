// Stand-in for Google Mobile Ads' obfuscated class lr (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public abstract class lr {
}
