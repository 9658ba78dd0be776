package app.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Common superclass of the app's screens. It is a FragmentActivity so that screens can host
 * fragments through getSupportFragmentManager().
 */
public class BaseActivity extends FragmentActivity {
}
