/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.e4_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class e4_2 {
    public static void b(e4_2 p0, com.ironsource.mediationsdk.impressionData.ImpressionDataListener p1, com.ironsource.mediationsdk.impressionData.ImpressionData p2) {
    }
}
