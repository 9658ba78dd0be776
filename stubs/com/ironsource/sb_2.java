/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated interface com.ironsource.sb_2 (not served here): only the method the app's dispatcher CakeRemoveListener implements. */
package com.ironsource;

public interface sb_2 {
    void a(ob_2 event);
}
