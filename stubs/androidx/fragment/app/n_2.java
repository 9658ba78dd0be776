/* Stand-in for AndroidX Fragment's Fragment, under the obfuscated name n_2 that the app's fragments extend.
 * Names as the code calls them: x(Bundle) = onCreate, y(LayoutInflater, ViewGroup, Bundle) = onCreateView,
 * G() = onResume, F() = onPause, J() = onStop, z() = onDestroy, k() = getContext, i() = getActivity (also
 * under its real name), field F = mCalled (the "super was called" flag), field g_3 = the arguments Bundle.
 * The stand-in FragmentManager moves a fragment through these states with its host activity. */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 {
    static final int INITIALIZING = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    /** mCalled: set by each lifecycle method of this class; cleared by the manager before it calls one. */
    public boolean F;
    /** The arguments Bundle (null unless set). */
    public Bundle g_3;

    FragmentActivity host;
    FragmentManager manager;
    View view;
    ViewGroup container;
    int containerId;
    String tag;
    int state = INITIALIZING;

    public n_2() {
    }

    /** onCreate. */
    public void x(Bundle savedInstanceState) {
        F = true;
    }

    /** onCreateView: the fragment's view, or null for none. */
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume. */
    public void G() {
        F = true;
    }

    /** onPause. */
    public void F() {
        F = true;
    }

    /** onStop. */
    public void J() {
        F = true;
    }

    /** onDestroy. */
    public void z() {
        F = true;
    }

    /** getContext: the host activity while attached, else null. */
    public final Context k() {
        return host;
    }

    /** getActivity (obfuscated name). */
    public final FragmentActivity i() {
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }
}
