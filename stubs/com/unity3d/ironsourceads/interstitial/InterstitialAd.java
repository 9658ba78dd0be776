/* Stand-in for the Unity LevelPlay (ironSource ads) SDK's class com.unity3d.ironsourceads.interstitial.InterstitialAd (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
