/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.y4_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class y4_2 {
    public static void I(y4_2 p0, android.view.View p1, android.widget.FrameLayout.LayoutParams p2) {
    }

    public static void K(y4_2 p0) {
    }

    public static void L(y4_2 p0, tq p1) {
    }
}
