/*
 * Follows the install progress of an in-app update; AppUpdateSuccessListener registers it on
 * MainActivity.appUpdateManager. At status 11 it asks the manager to complete the update. At
 * status 4 it unregisters the listener stored in installStateListener, so no further updates
 * arrive. Other statuses are ignored.
 */
package app.ui;

import app.listeners.StateUpdatedListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.google.android.play.core.install.InstallState;

public final class AppUpdateStateListener implements StateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(Object installState) {
        InstallState installState2 = (InstallState) installState;
        MainActivity mainActivity = this.activity;
        if (installState2.installStatus() == 11) {
            if (mainActivity.appUpdateManager != null) {
                mainActivity.appUpdateManager.completeUpdate();
            }
        } else if (installState2.installStatus() == 4 && mainActivity.appUpdateManager != null) {
            mainActivity.appUpdateManager.unregisterListener(mainActivity.installStateListener);
        }
    }
}
