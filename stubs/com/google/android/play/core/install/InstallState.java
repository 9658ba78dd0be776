/* Stand-in for Play Core's InstallState (Play Core is not served here): one install status (11 downloaded, 4 installed). */
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
