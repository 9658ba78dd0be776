/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated interface com.ironsource.y_2 (not served here): only the method the app's dispatcher CakeRemoveListener implements. */
package com.ironsource;

public interface y_2 {
    v_2 a(w_2 request);
}
