/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.fp (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class fp {
    public static void b(fp p0, com.ironsource.mediationsdk.testSuite.TestSuiteActivity p1) {
    }
}
