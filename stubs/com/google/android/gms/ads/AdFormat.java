// Stand-in for Google Mobile Ads' AdFormat (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads;

public enum AdFormat {
}
