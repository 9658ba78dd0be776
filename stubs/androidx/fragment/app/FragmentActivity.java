/* Stand-in for AndroidX Fragment's FragmentActivity: an android.app.Activity that owns a FragmentManager
 * (getSupportFragmentManager) and moves its fragments with its own lifecycle, as the real one does:
 * fragments are created once the activity is, pending transactions run at onStart at the latest, fragments resume after the activity (onPostResume), pause, stop and
 * are destroyed after it. */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No saved state reaches the fragments, so they are always created fresh, unlike the
        // library, which restores them.
        fragments.dispatch(n_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(n_2.CREATED);
        fragments.execPendingActions();
        fragments.dispatch(n_2.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.execPendingActions();
        fragments.dispatch(n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatch(n_2.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatch(n_2.CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchDestroy();
    }
}
