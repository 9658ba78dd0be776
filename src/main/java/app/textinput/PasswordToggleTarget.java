package app.textinput;

import android.widget.EditText;

/**
 * A password field whose show/hide toggle MultiClickListener's default case runs: the field, and
 * the refresh of the toggle's state after a switch.
 */
public abstract class PasswordToggleTarget {
    public EditText textView;

    /**
     * Call this after the field switches, so the toggle shows the field's new state.
     */
    public abstract void refreshState();
}
