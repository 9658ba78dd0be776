/* Stand-in for the Unity LevelPlay (ironSource ads) SDK's interface com.unity3d.mediation.LevelPlayInitListener (not served here): a type the app's dispatcher cases cast to; no member is called. */
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
