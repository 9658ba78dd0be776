/* Stand-in for the ironSource (Unity LevelPlay) SDK's interface com.ironsource.mediationsdk.impressionData.ImpressionDataListener (not served here): a type the app's dispatcher cases cast to; no member is called. */
package com.ironsource.mediationsdk.impressionData;

/**
 * Declares no method, unlike the SDK's listener with onImpressionSuccess(ImpressionData).
 */
public interface ImpressionDataListener {
}
