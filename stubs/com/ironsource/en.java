/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.en (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package com.ironsource;

public class en {
}
