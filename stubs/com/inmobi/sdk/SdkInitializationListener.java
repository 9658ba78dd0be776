/* Stand-in for the InMobi SDK's interface com.inmobi.sdk.SdkInitializationListener (not served here): a type the app's dispatcher cases cast to; no member is called. */
package com.inmobi.sdk;

/**
 * Declares no method, unlike the SDK's listener with onInitializationComplete.
 */
public interface SdkInitializationListener {
}
